/*
 * Supplies LoginPresenter3 instances: it holds a members injector plus six providers, and each
 * get() fetches one value from every provider, constructs a new LoginPresenter3 from them and
 * applies members injection through MembersInjectors.injectMembers before returning it. The static
 * create method builds the same factory from the same arguments.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.AccountInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory2 implements Factory<LoginPresenter3> {
  /**
   * Run by get() against each new presenter once its constructor has finished.
   */
  private final MembersInjector<LoginPresenter3> membersInjector;

  private final Provider<AccountInfoContract.Model> modelProvider;

  private final Provider<AccountInfoContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public LoginPresenterFactory2(
      MembersInjector<LoginPresenter3> membersInjector,
      Provider<AccountInfoContract.Model> modelProvider,
      Provider<AccountInfoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Java assertions, active only when assertions are enabled; if they are off, a null argument
    // is stored and the failure surfaces on the first get() instead.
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
  public LoginPresenter3 get() {
    // Every call constructs a separate LoginPresenter3, asking the providers in
    // constructor-parameter order; the factory stores no presenter between calls.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginPresenter3(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            repositoryManagerProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Mirrors the constructor's seven parameters in order and returns the result typed as a Factory
   * of LoginPresenter3.
   */
  public static Factory<LoginPresenter3> create(
      MembersInjector<LoginPresenter3> membersInjector,
      Provider<AccountInfoContract.Model> modelProvider,
      Provider<AccountInfoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new LoginPresenterFactory2(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
