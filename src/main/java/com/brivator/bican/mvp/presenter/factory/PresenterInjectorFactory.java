/*
 * Builds DiscoverPresenter instances for Dagger. The constructor stores a members injector and six
 * providers. Each get() call pulls one value from each of the six providers, passes them to the
 * presenter constructor, then runs the members injector on the new object before returning it. The
 * static create method is a shorthand for the constructor, and no state changes after
 * construction.
 */
package com.brivator.bican.mvp.presenter.factory;

import android.app.Application;

import com.brivator.bican.mvp.found.TertiaryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PresenterInjectorFactory implements Factory<DiscoverPresenter> {
  private final MembersInjector<DiscoverPresenter> membersInjector;

  private final Provider<TertiaryContract.TertiaryContractModel> model;

  private final Provider<TertiaryContract.TertiaryContractView> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManager;

  private final Provider<com.jess.arms.integration.AppManager> appManager;

  public PresenterInjectorFactory(
      MembersInjector<DiscoverPresenter> membersInjector,
      Provider<TertiaryContract.TertiaryContractModel> model,
      Provider<TertiaryContract.TertiaryContractView> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManager,
      Provider<com.jess.arms.integration.AppManager> appManager) {
    // The assert checks run only when assertions are enabled at run time. With them off, a null
    // argument is stored as is and fails with a NullPointerException at the first get() call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert model != null;
    this.model = model;
    assert view != null;
    this.view = view;
    assert errorHandler != null;
    this.errorHandler = errorHandler;
    assert application != null;
    this.application = application;
    assert repositoryManager != null;
    this.repositoryManager = repositoryManager;
    assert appManager != null;
    this.appManager = appManager;
  }

  @Override
  public DiscoverPresenter get() {
    // Providers are read in constructor parameter order, so the repositoryManager provider
    // supplies the ImageLoader argument. The presenter is built first and its injected members are
    // filled afterward, so the constructor cannot rely on them. Nothing is cached here, so each
    // call yields a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DiscoverPresenter(
            model.get(),
            view.get(),
            errorHandler.get(),
            application.get(),
            repositoryManager.get(),
            appManager.get()));
  }

  public static Factory<DiscoverPresenter> create(
      MembersInjector<DiscoverPresenter> membersInjector,
      Provider<TertiaryContract.TertiaryContractModel> model,
      Provider<TertiaryContract.TertiaryContractView> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManager,
      Provider<com.jess.arms.integration.AppManager> appManager) {
    return new PresenterInjectorFactory(
        membersInjector, model, view, errorHandler, application, repositoryManager, appManager);
  }
}
