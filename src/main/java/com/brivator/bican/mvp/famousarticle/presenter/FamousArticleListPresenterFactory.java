/*
 * Builds FamousArticleListPresenter instances for dependency injection. It holds one Provider per
 * presenter constructor argument plus a MembersInjector. Each get() pulls a fresh value from every
 * provider, constructs a new presenter, runs the members injector on it and returns it. Nothing is
 * cached here, so whether a presenter is reused is up to whoever calls get(). The static create
 * only wraps the constructor and exposes the result as the Factory interface.
 */
package com.brivator.bican.mvp.famousarticle.presenter;

import android.app.Application;

import com.brivator.bican.mvp.famous.article.ArticleListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FamousArticleListPresenterFactory implements Factory<FamousArticleListPresenter> {
  /**
   * Applied to every presenter right after it is constructed in get().
   */
  private final MembersInjector<FamousArticleListPresenter> membersInjector;

  private final Provider<ArticleListContract.Model> modelProvider;

  private final Provider<ArticleListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public FamousArticleListPresenterFactory(
      MembersInjector<FamousArticleListPresenter> membersInjector,
      Provider<ArticleListContract.Model> modelProvider,
      Provider<ArticleListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {

    // Java asserts run only when assertions are enabled at runtime. Otherwise a null provider is
    // stored and fails only later, when get() calls it.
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
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FamousArticleListPresenter get() {
    // Provider values are passed in the presenter constructor's order: model, view, error handler,
    // application, image loader, app manager. A change to that constructor needs a matching
    // provider field, constructor and create parameter, and an edit here. injectMembers returns
    // the same new instance after injecting it.
    return MembersInjectors.injectMembers(membersInjector, new FamousArticleListPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  public static Factory<FamousArticleListPresenter> create(
      MembersInjector<FamousArticleListPresenter> membersInjector,
      Provider<ArticleListContract.Model> modelProvider,
      Provider<ArticleListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Equivalent to the constructor, with the return typed as Factory.
    return new FamousArticleListPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
