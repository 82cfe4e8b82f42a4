/*
 * Supplies FreeWriteCategoryPresenter objects on request from one members injector and six
 * providers. get() asks each provider for a value, builds the presenter from the six values in
 * constructor order, then hands it to the members injector before returning it. create only wraps
 * the constructor, and the fields are final, so one factory always draws from the same providers.
 */
package com.brivator.bican.mvp.presenter.freewrite;

import android.app.Application;

import com.brivator.bican.mvp.freewrite.FreeWriteCategoryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FreeWriteCategoryPresenterFactory implements Factory<FreeWriteCategoryPresenter> {
  private final MembersInjector<FreeWriteCategoryPresenter> membersInjector;

  private final Provider<FreeWriteCategoryContract.FreeWriteCategoryContractModel> model;

  private final Provider<FreeWriteCategoryContract.FreeWriteCategoryContractView> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManager;

  private final Provider<com.jess.arms.integration.AppManager> appManager;

  public FreeWriteCategoryPresenterFactory(
      MembersInjector<FreeWriteCategoryPresenter> membersInjector,
      Provider<FreeWriteCategoryContract.FreeWriteCategoryContractModel> model,
      Provider<FreeWriteCategoryContract.FreeWriteCategoryContractView> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManager,
      Provider<com.jess.arms.integration.AppManager> appManager) {
    // Each assert guards one argument, but only when the runtime enables assertions; otherwise a
    // null slips through and only surfaces as a NullPointerException in get().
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
  public FreeWriteCategoryPresenter get() {
    // The providers are called once per get() and in a fixed order, model first and appManager
    // last. The ImageLoader value reaches the presenter through the field named repositoryManager.
    // No instance is kept, so any reuse has to come from outside this class.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FreeWriteCategoryPresenter(
            model.get(),
            view.get(),
            errorHandler.get(),
            application.get(),
            repositoryManager.get(),
            appManager.get()));
  }

  public static Factory<FreeWriteCategoryPresenter> create(
      MembersInjector<FreeWriteCategoryPresenter> membersInjector,
      Provider<FreeWriteCategoryContract.FreeWriteCategoryContractModel> model,
      Provider<FreeWriteCategoryContract.FreeWriteCategoryContractView> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManager,
      Provider<com.jess.arms.integration.AppManager> appManager) {
    return new FreeWriteCategoryPresenterFactory(
        membersInjector, model, view, errorHandler, application, repositoryManager, appManager);
  }
}
