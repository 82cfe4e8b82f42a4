/*
 * Supplies SearchPresenter instances for dependency injection, keeping one provider per
 * constructor argument together with a members injector. get() reads a value from each provider,
 * builds the presenter with them in constructor order, and applies the members injector to the
 * result. Since the factory holds no instance, each call produces a new presenter unless its
 * caller reuses one.
 */
package com.brivator.bican.mvp.presenter.search;

import android.app.Application;

import com.brivator.bican.mvp.search.SearchEmptyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  /**
   * Applied to every presenter this factory builds, after the constructor has run.
   */
  private final MembersInjector<SearchPresenter> membersInjector;

  private final Provider<SearchEmptyContract.SearchEmptyModel> modelProvider;

  private final Provider<SearchEmptyContract.SearchEmptyView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> cacheProvider;

  public SearchPresenterFactory(MembersInjector<SearchPresenter> membersInjector,
      Provider<SearchEmptyContract.SearchEmptyModel> modelProvider,
      Provider<SearchEmptyContract.SearchEmptyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> cacheProvider) {
    // Active only with assertions enabled; otherwise a missing provider is noticed only when get()
    // calls it.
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
  public SearchPresenter get() {
    // Same path as createInstance; no instance is reused.
    return createInstance();
  }

  public SearchPresenter createInstance() {
    // Providers are read in the presenter constructor's parameter order: model, view, error
    // handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(membersInjector,
        new SearchPresenter(
            modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), cacheProvider.get()));
  }

  /**
   * Static creator wrapping the constructor so the factory can be held by its Factory type.
   */
  public static Factory<SearchPresenter> create(MembersInjector<SearchPresenter> membersInjector,
      Provider<SearchEmptyContract.SearchEmptyModel> modelProvider,
      Provider<SearchEmptyContract.SearchEmptyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> cacheProvider) {
    return new SearchPresenterFactory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider);
  }
}
