/*
 * Builds AccountPresenter instances for Dagger: the seven arguments given at construction are
 * stored, and each call to get() asks every provider for a value, constructs a fresh presenter
 * from those values and runs members injection on it before returning it. The static create method
 * only wraps the constructor, so both routes yield the same kind of factory.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.EmptyContractL;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountPresenterFactory implements Factory<AccountPresenter> {
  /**
   * Applied by get() after the constructor has run, so any field or method injection on the
   * presenter happens on a fully constructed object.
   */
  private final MembersInjector<AccountPresenter> membersInjector;

  private final Provider<EmptyContractL.Model> modelProvider;

  private final Provider<EmptyContractL.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public AccountPresenterFactory(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<EmptyContractL.Model> modelProvider,
      Provider<EmptyContractL.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is and only fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AccountPresenter get() {
    // Providers are called in constructor-parameter order on every call, and nothing is cached
    // here, so two calls give two distinct presenters.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AccountPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            repositoryManagerProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same seven arguments in the same order as the constructor and returns the new
   * factory typed as Factory.
   */
  public static Factory<AccountPresenter> create(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<EmptyContractL.Model> modelProvider,
      Provider<EmptyContractL.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AccountPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
