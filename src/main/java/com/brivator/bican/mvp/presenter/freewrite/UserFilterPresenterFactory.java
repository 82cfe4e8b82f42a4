/*
 * Creates UserFilterPresenter objects whenever get() is called, from one members injector and six
 * providers fixed at construction. Each call builds the presenter from fresh provider values,
 * injects its members and returns it. create is only a static route to the constructor.
 */
package com.brivator.bican.mvp.presenter.freewrite;

import android.app.Application;

import com.brivator.bican.mvp.freewrite.FreeWriteContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserFilterPresenterFactory implements Factory<UserFilterPresenter> {
  private final MembersInjector<UserFilterPresenter> membersInjector;

  private final Provider<FreeWriteContract.FreeWriteContractModel> model;

  private final Provider<FreeWriteContract.FreeWriteContractView> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManager;

  private final Provider<com.jess.arms.integration.AppManager> appManager;

  public UserFilterPresenterFactory(
      MembersInjector<UserFilterPresenter> membersInjector,
      Provider<FreeWriteContract.FreeWriteContractModel> model,
      Provider<FreeWriteContract.FreeWriteContractView> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManager,
      Provider<com.jess.arms.integration.AppManager> appManager) {
    // These asserts do nothing unless assertions are enabled; with them off, a null argument is
    // kept and surfaces as NullPointerException at the first get().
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
  public UserFilterPresenter get() {
    // Construction comes before member injection, so anything injected into fields or methods is
    // not yet set inside the constructor. The six provider calls follow parameter order, with the
    // ImageLoader taken from repositoryManager. Every call returns a new presenter, since nothing
    // here caches.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UserFilterPresenter(
            model.get(),
            view.get(),
            errorHandler.get(),
            application.get(),
            repositoryManager.get(),
            appManager.get()));
  }

  public static Factory<UserFilterPresenter> create(
      MembersInjector<UserFilterPresenter> membersInjector,
      Provider<FreeWriteContract.FreeWriteContractModel> model,
      Provider<FreeWriteContract.FreeWriteContractView> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManager,
      Provider<com.jess.arms.integration.AppManager> appManager) {
    return new UserFilterPresenterFactory(
        membersInjector, model, view, errorHandler, application, repositoryManager, appManager);
  }
}
