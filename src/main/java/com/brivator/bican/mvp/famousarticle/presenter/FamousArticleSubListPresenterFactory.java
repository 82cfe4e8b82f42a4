/*
 * Creates FamousArticleSubListPresenter instances on demand for dependency injection. The
 * constructor stores a MembersInjector and one Provider for each presenter constructor argument.
 * get() reads every provider, constructs a new presenter, applies the members injector and returns
 * that instance, so repeated calls yield separate objects. create is the static form of the
 * constructor, returning the Factory interface type.
 */
package com.brivator.bican.mvp.famousarticle.presenter;

import android.app.Application;

import com.brivator.bican.mvp.famous.article.ArticleCommentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FamousArticleSubListPresenterFactory implements Factory<FamousArticleSubListPresenter> {
  /**
   * Applied to the new presenter after construction and before get() returns it.
   */
  private final MembersInjector<FamousArticleSubListPresenter> membersInjector;

  private final Provider<ArticleCommentContract.Model> modelProvider;

  private final Provider<ArticleCommentContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public FamousArticleSubListPresenterFactory(
      MembersInjector<FamousArticleSubListPresenter> membersInjector,
      Provider<ArticleCommentContract.Model> modelProvider,
      Provider<ArticleCommentContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {

    // Java skips assert statements unless assertions are enabled, so these guard against null
    // providers only in such runs. Without that, a null shows up on the first get().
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
  public FamousArticleSubListPresenter get() {
    // Provider order must track the presenter constructor: model, view, error handler,
    // application, image loader, app manager. Any change there needs a new or moved provider
    // field, matching constructor and create parameters, and this line updated.
    return MembersInjectors.injectMembers(membersInjector, new FamousArticleSubListPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  public static Factory<FamousArticleSubListPresenter> create(
      MembersInjector<FamousArticleSubListPresenter> membersInjector,
      Provider<ArticleCommentContract.Model> modelProvider,
      Provider<ArticleCommentContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // A plain alternative to calling the constructor, typed as Factory.
    return new FamousArticleSubListPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
