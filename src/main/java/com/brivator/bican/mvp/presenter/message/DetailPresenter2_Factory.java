/*
 * Holds six providers and a members injector for DetailPresenter2. get() asks each provider for a
 * value and passes them to the presenter constructor in the order model, view, error handler,
 * application, image loader and app manager, then runs member injection on the result. Because
 * providers are resolved on every call, whether presenters share a model or view depends only on
 * the scopes of those providers.
 */
package com.brivator.bican.mvp.presenter.message;

import android.app.Application;

import com.brivator.bican.mvp.contract.bulletin.SearchContract;
import com.brivator.bican.mvp.message.DetailPresenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for DetailPresenter2: builds a new presenter from its providers on every get().
 */
public final class DetailPresenter2_Factory implements Factory<DetailPresenter2> {
  /**
   * Fills the presenter's injected fields after its constructor runs.
   */
  private final MembersInjector<DetailPresenter2> membersInjector;
  private final Provider<SearchContract.Model> modelProvider;
  /**
   * The view is typed on SearchContract.View, the same contract as the model, so both ends of the
   * presenter must come from that contract.
   */
  private final Provider<SearchContract.View> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public DetailPresenter2_Factory(
      MembersInjector<DetailPresenter2> membersInjector,
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DetailPresenter2 get() {
    // If any provider throws, no presenter is built and injection is skipped, so the injector only
    // ever sees a fully constructed instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DetailPresenter2(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point for the component wiring; it only forwards to the constructor.
   */
  public static Factory<DetailPresenter2> create(
      MembersInjector<DetailPresenter2> membersInjector,
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DetailPresenter2_Factory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
