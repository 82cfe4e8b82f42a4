/*
 * Builds SearchHistoryPresenter instances for dependency injection from one provider per
 * constructor argument and a members injector. On every get() it pulls a fresh value from each
 * provider and constructs the presenter with them in constructor order. The members injector then
 * runs on that new instance before it is returned. The factory keeps no instance of its own, so
 * any sharing within a scope is handled by its caller.
 */
package com.brivator.bican.mvp.presenter.search;

import android.app.Application;

import com.brivator.bican.mvp.search.SearchHistoryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchHistoryPresenterFactory implements Factory<SearchHistoryPresenter> {
  /**
   * Run on each newly built presenter to fill whatever members are marked for injection.
   */
  private final MembersInjector<SearchHistoryPresenter> membersInjector;

  private final Provider<SearchHistoryContract.SearchHistoryModel> modelProvider;

  private final Provider<SearchHistoryContract.SearchHistoryView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> cacheProvider;

  public SearchHistoryPresenterFactory(MembersInjector<SearchHistoryPresenter> membersInjector,
      Provider<SearchHistoryContract.SearchHistoryModel> modelProvider,
      Provider<SearchHistoryContract.SearchHistoryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> cacheProvider) {
    // Only checked when assertions are enabled; without them a null provider shows up as an
    // exception during the first get().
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
  public SearchHistoryPresenter get() {
    // Each call builds a new presenter through createInstance.
    return createInstance();
  }

  public SearchHistoryPresenter createInstance() {
    // The provider values must be passed in the same order as the presenter constructor's
    // parameters: model, view, error handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(membersInjector,
        new SearchHistoryPresenter(
            modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), cacheProvider.get()));
  }

  /**
   * Convenience creator that wraps the constructor and returns the result typed as a Factory.
   */
  public static Factory<SearchHistoryPresenter> create(MembersInjector<SearchHistoryPresenter> membersInjector,
      Provider<SearchHistoryContract.SearchHistoryModel> modelProvider,
      Provider<SearchHistoryContract.SearchHistoryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> cacheProvider) {
    return new SearchHistoryPresenterFactory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider);
  }
}
