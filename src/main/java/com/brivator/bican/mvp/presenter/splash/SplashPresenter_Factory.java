/*
 * Builds SplashPresenter instances for Dagger: it holds one Provider per constructor argument plus
 * a members injector. Each get() asks every provider for a value, calls the constructor with them
 * in declared order and then runs members injection on the new presenter. create() is a static
 * shortcut to the constructor.
 */
package com.brivator.bican.mvp.presenter.splash;

import android.app.Application;

import com.brivator.bican.mvp.contract.splash.SplashContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Applied after construction, so any injected fields or methods on the presenter are filled only
   * once the constructor has run.
   */
  private final MembersInjector<SplashPresenter> membersInjector;

  private final Provider<SplashContract.SplashModel> modelProvider;

  private final Provider<SplashContract.SplashView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<SplashContract.SplashModel> modelProvider,
      Provider<SplashContract.SplashView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, when get() dereferences it.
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
  public SplashPresenter get() {
    // Provider order must match the SplashPresenter constructor parameters: model, view, error
    // handler, application, image loader, app manager. Each call builds a new presenter, and
    // injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SplashPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            repositoryManagerProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a new factory wrapping the given providers, typed as Factory so callers depend only on
   * the interface.
   */
  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<SplashContract.SplashModel> modelProvider,
      Provider<SplashContract.SplashView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SplashPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
