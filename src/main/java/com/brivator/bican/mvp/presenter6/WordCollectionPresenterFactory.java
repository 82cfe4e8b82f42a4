/*
 * Builds WordCollectionPresenter instances from a members injector and six providers: get()
 * delegates to createPresenter, which fetches one value from each provider, passes them to the
 * constructor and then runs the members injector over the new presenter. The static create method
 * constructs the factory with the same argument order.
 */
package com.brivator.bican.mvp.presenter6;

import android.app.Application;

import com.brivator.bican.mvp.wordcollection.WordCollectionContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WordCollectionPresenterFactory implements Factory<WordCollectionPresenter> {
  private final MembersInjector<WordCollectionPresenter> membersInjector;

  private final Provider<WordCollectionContract.WordCollectionModel> modelProvider;

  private final Provider<WordCollectionContract.WordCollectionView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public WordCollectionPresenterFactory(
      MembersInjector<WordCollectionPresenter> membersInjector,
      Provider<WordCollectionContract.WordCollectionModel> modelProvider,
      Provider<WordCollectionContract.WordCollectionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These checks are asserts, evaluated only when assertions are enabled; otherwise a null
    // provider is accepted here and throws a NullPointerException on the first createPresenter
    // call.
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

  /**
   * get() is the method Dagger calls; it simply delegates to createPresenter.
   */
  @Override
  public WordCollectionPresenter get() {
    return createPresenter();
  }

  public WordCollectionPresenter createPresenter() {
    // A new presenter with its own pageNum starting at 1 is created on every call, so paging state
    // is never carried from one instance to another.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WordCollectionPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<WordCollectionPresenter> create(
      MembersInjector<WordCollectionPresenter> membersInjector,
      Provider<WordCollectionContract.WordCollectionModel> modelProvider,
      Provider<WordCollectionContract.WordCollectionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Forwards its arguments unchanged to the constructor, in the same order.
    return new WordCollectionPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
