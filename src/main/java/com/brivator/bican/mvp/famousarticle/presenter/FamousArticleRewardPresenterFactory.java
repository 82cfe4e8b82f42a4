/*
 * Supplies FamousArticleRewardPresenter objects to the dependency graph. It keeps a
 * MembersInjector and six Providers, one for each presenter constructor argument. Every get() asks
 * each provider for a value, builds a brand-new presenter from them, lets the members injector act
 * on it and returns it, so no instance is held here. create is a static shortcut to the
 * constructor, typed as Factory.
 */
package com.brivator.bican.mvp.famousarticle.presenter;

import android.app.Application;

import com.brivator.bican.mvp.famous.article.ArticleWalletContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FamousArticleRewardPresenterFactory implements Factory<FamousArticleRewardPresenter> {
  /**
   * Run on each freshly constructed presenter inside get().
   */
  private final MembersInjector<FamousArticleRewardPresenter> membersInjector;

  private final Provider<ArticleWalletContract.Model> modelProvider;

  private final Provider<ArticleWalletContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public FamousArticleRewardPresenterFactory(
      MembersInjector<FamousArticleRewardPresenter> membersInjector,
      Provider<ArticleWalletContract.Model> modelProvider,
      Provider<ArticleWalletContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {

    // These checks are skipped unless assertions are enabled at runtime, so in a normal run a null
    // is stored anyway. It would surface only when get() dereferences it.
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
  public FamousArticleRewardPresenter get() {
    // Arguments follow the presenter constructor's order: model, view, RxErrorHandler,
    // Application, ImageLoader, AppManager. Adding or reordering a constructor parameter means
    // adding a provider field, extending both parameter lists and changing this call.
    return MembersInjectors.injectMembers(membersInjector, new FamousArticleRewardPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  public static Factory<FamousArticleRewardPresenter> create(
      MembersInjector<FamousArticleRewardPresenter> membersInjector,
      Provider<ArticleWalletContract.Model> modelProvider,
      Provider<ArticleWalletContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Returns the same object the public constructor would create.
    return new FamousArticleRewardPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
