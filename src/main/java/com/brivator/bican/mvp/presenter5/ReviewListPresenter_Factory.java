/*
 * Dagger Factory whose product is ReviewListPresenter2, even though the factory's own name leaves
 * out the 2. It stores a members injector and six providers matching the presenter's constructor.
 * get() makes a new presenter from their values and passes it through the members injector before
 * returning it. create is a static wrapper around the constructor.
 */
package com.brivator.bican.mvp.presenter5;

import android.app.Application;

import com.brivator.bican.mvp.composition2.ReviewListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewListPresenter_Factory implements Factory<ReviewListPresenter2> {
  private final MembersInjector<ReviewListPresenter2> membersInjector;

  private final Provider<ReviewListContract.ReviewListModel> modelProvider;

  private final Provider<ReviewListContract.ReviewListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> cacheProvider;

  public ReviewListPresenter_Factory(
      MembersInjector<ReviewListPresenter2> membersInjector,
      Provider<ReviewListContract.ReviewListModel> modelProvider,
      Provider<ReviewListContract.ReviewListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> cacheProvider) {
    // The null checks are Java asserts, so they act only when the runtime enables assertions. With
    // assertions off, a null input is stored and fails later at get().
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

  /**
   * Builds a new ReviewListPresenter2 on each call; nothing is cached here. The provider calls
   * follow the constructor's parameter order: model, view, error handler, application, image
   * loader, AppManager. The members injector runs on the object after construction, and
   * injectMembers returns that same object.
   */
  @Override
  public ReviewListPresenter2 get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ReviewListPresenter2(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            cacheProvider.get()));
  }

  /**
   * Forwards its seven arguments unchanged, in constructor order, and returns the new factory
   * typed as Factory<ReviewListPresenter2>.
   */
  public static Factory<ReviewListPresenter2> create(
      MembersInjector<ReviewListPresenter2> membersInjector,
      Provider<ReviewListContract.ReviewListModel> modelProvider,
      Provider<ReviewListContract.ReviewListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> cacheProvider) {
    return new ReviewListPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        cacheProvider);
  }
}
