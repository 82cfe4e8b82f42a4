/*
 * Produces WriteCompositionPresenter objects for injection from a stored members injector and six
 * providers. Each get() reads the six providers, constructs the presenter with
 * WriteDetailContract.Model and View2 first, injects its members and returns it. create is a
 * static wrapper around the constructor.
 */
package com.brivator.bican.mvp.presenter.freewrite;

import android.app.Application;

import com.brivator.bican.mvp.contract.WriteDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WriteCompositionPresenterFactory implements Factory<WriteCompositionPresenter> {
  private final MembersInjector<WriteCompositionPresenter> membersInjector;

  private final Provider<WriteDetailContract.Model> model;

  private final Provider<WriteDetailContract.View2> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManager;

  private final Provider<com.jess.arms.integration.AppManager> appManager;

  public WriteCompositionPresenterFactory(
      MembersInjector<WriteCompositionPresenter> membersInjector,
      Provider<WriteDetailContract.Model> model,
      Provider<WriteDetailContract.View2> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManager,
      Provider<com.jess.arms.integration.AppManager> appManager) {
    // An assert only checks its argument when assertions are switched on at run time; otherwise a
    // null provider is stored and the failure appears later as NullPointerException from get().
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
  public WriteCompositionPresenter get() {
    // Because providers are read on every call, each get() yields a new presenter holding whatever
    // the providers return at that moment. The repositoryManager provider fills the ImageLoader
    // parameter, and members are injected only after the constructor returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WriteCompositionPresenter(
            model.get(),
            view.get(),
            errorHandler.get(),
            application.get(),
            repositoryManager.get(),
            appManager.get()));
  }

  public static Factory<WriteCompositionPresenter> create(
      MembersInjector<WriteCompositionPresenter> membersInjector,
      Provider<WriteDetailContract.Model> model,
      Provider<WriteDetailContract.View2> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManager,
      Provider<com.jess.arms.integration.AppManager> appManager) {
    return new WriteCompositionPresenterFactory(
        membersInjector, model, view, errorHandler, application, repositoryManager, appManager);
  }
}
