/*
 * Supplies BeautifulEssayPresenter objects to the dependency graph. It stores a members injector
 * and six providers, one for each presenter constructor parameter. On every get() it pulls a value
 * from each provider, constructs a new presenter and runs the members injector over it before
 * returning it. The static create method only forwards its arguments to the constructor.
 */
package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.brivator.bican.mvp.contract.task.BeautifulEssayContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BeautifulEssayPresenter_Factory implements Factory<BeautifulEssayPresenter> {
  /**
   * Runs on the finished presenter inside get(), after the constructor and never before it.
   */
  private final MembersInjector<BeautifulEssayPresenter> membersInjector;

  private final Provider<BeautifulEssayContract.BeautifulEssayModel> modelProvider;

  private final Provider<BeautifulEssayContract.BeautifulEssayView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public BeautifulEssayPresenter_Factory(
      MembersInjector<BeautifulEssayPresenter> membersInjector,
      Provider<BeautifulEssayContract.BeautifulEssayModel> modelProvider,
      Provider<BeautifulEssayContract.BeautifulEssayView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Null checks here are Java assert statements, active only when assertions are enabled at
    // runtime; with them disabled, a null provider fails only when get() calls it.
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
  public BeautifulEssayPresenter get() {
    // Each get() calls every provider once, in constructor parameter order, and yields a separate
    // presenter instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BeautifulEssayPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            repositoryManagerProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that returns a new factory over the given providers, typed as the Factory
   * interface.
   */
  public static Factory<BeautifulEssayPresenter> create(
      MembersInjector<BeautifulEssayPresenter> membersInjector,
      Provider<BeautifulEssayContract.BeautifulEssayModel> modelProvider,
      Provider<BeautifulEssayContract.BeautifulEssayView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new BeautifulEssayPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
