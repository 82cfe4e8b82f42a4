/*
 * Builds ArticlePresenter instances from a members injector and six providers. get() delegates to
 * createPresenter, which asks each provider for a value, calls the presenter constructor with them
 * and passes the new presenter through the members injector. The static create method is a
 * shorthand for the constructor with the same argument order.
 */
package com.brivator.bican.mvp.presenter6;

import android.app.Application;

import com.brivator.bican.mvp.wordcollection.EmptyWordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticlePresenterFactory implements Factory<ArticlePresenter> {
  private final MembersInjector<ArticlePresenter> membersInjector;

  private final Provider<EmptyWordContract.EmptyWordModel> modelProvider;

  private final Provider<EmptyWordContract.EmptyWordView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ArticlePresenterFactory(
      MembersInjector<ArticlePresenter> membersInjector,
      Provider<EmptyWordContract.EmptyWordModel> modelProvider,
      Provider<EmptyWordContract.EmptyWordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Each null check is an assert and therefore runs only when assertions are enabled; with them
    // off, a null provider is stored and throws a NullPointerException in createPresenter.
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
  public ArticlePresenter get() {
    return createPresenter();
  }

  public ArticlePresenter createPresenter() {
    // Values are fetched in constructor order, model and view first, and a new presenter is
    // created on every call, so nothing is shared between callers unless the providers themselves
    // return shared objects.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ArticlePresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<ArticlePresenter> create(
      MembersInjector<ArticlePresenter> membersInjector,
      Provider<EmptyWordContract.EmptyWordModel> modelProvider,
      Provider<EmptyWordContract.EmptyWordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Argument order matches the constructor, which uses the same order as the fields.
    return new ArticlePresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
