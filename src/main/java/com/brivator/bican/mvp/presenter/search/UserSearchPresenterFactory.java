/*
 * Creates UserSearchPresenter instances for dependency injection from a members injector and one
 * provider per constructor argument. Every get() asks each provider for a value and calls the
 * presenter constructor with them in its parameter order. It then lets the members injector finish
 * the new object before returning it. No instance is held here, so reuse within a scope depends on
 * whoever owns the factory.
 */
package com.brivator.bican.mvp.presenter.search;

import android.app.Application;

import com.brivator.bican.mvp.search.UserSearchContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserSearchPresenterFactory implements Factory<UserSearchPresenter> {
  /**
   * Finishes each presenter after construction by injecting its marked members.
   */
  private final MembersInjector<UserSearchPresenter> membersInjector;

  private final Provider<UserSearchContract.UserSearchModel> modelProvider;

  private final Provider<UserSearchContract.UserSearchView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> cacheProvider;

  public UserSearchPresenterFactory(MembersInjector<UserSearchPresenter> membersInjector,
      Provider<UserSearchContract.UserSearchModel> modelProvider,
      Provider<UserSearchContract.UserSearchView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> cacheProvider) {
    // Checked only when assertions are on; otherwise a null provider surfaces on the first get().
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
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public UserSearchPresenter get() {
    // Always builds a fresh presenter through createInstance.
    return createInstance();
  }

  public UserSearchPresenter createInstance() {
    // Must follow the presenter constructor's parameter order: model, view, error handler,
    // application, image loader, app manager.
    return MembersInjectors.injectMembers(membersInjector,
        new UserSearchPresenter(
            modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), cacheProvider.get()));
  }

  /**
   * Static helper that wraps the constructor and returns the factory as a Factory.
   */
  public static Factory<UserSearchPresenter> create(MembersInjector<UserSearchPresenter> membersInjector,
      Provider<UserSearchContract.UserSearchModel> modelProvider,
      Provider<UserSearchContract.UserSearchView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> cacheProvider) {
    return new UserSearchPresenterFactory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider);
  }
}
