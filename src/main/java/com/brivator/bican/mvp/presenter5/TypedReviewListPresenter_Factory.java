/*
 * Dagger Factory for TypedReviewListPresenter. It keeps a members injector and one provider for
 * each of the presenter's six constructor arguments. get() creates a new presenter from the
 * providers' values and runs member injection on it before returning it. The static create method
 * builds the factory with the same arguments as the constructor.
 */
package com.brivator.bican.mvp.presenter5;

import android.app.Application;

import com.brivator.bican.mvp.composition2.ReviewSearchContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypedReviewListPresenter_Factory implements Factory<TypedReviewListPresenter> {
  private final MembersInjector<TypedReviewListPresenter> membersInjector;

  private final Provider<ReviewSearchContract.ReviewSearchModel> modelProvider;

  private final Provider<ReviewSearchContract.ReviewSearchView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> cacheProvider;

  public TypedReviewListPresenter_Factory(
      MembersInjector<TypedReviewListPresenter> membersInjector,
      Provider<ReviewSearchContract.ReviewSearchModel> modelProvider,
      Provider<ReviewSearchContract.ReviewSearchView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> cacheProvider) {
    // These checks are Java asserts and run only with assertions enabled. When they are disabled,
    // a null input is stored here and shows up as a NullPointerException at the first get().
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
   * Every call returns a new TypedReviewListPresenter, taking one value from each provider; this
   * class holds no instance between calls. The provider order must follow the presenter's
   * constructor: model, view, error handler, application, image loader, AppManager. Then the
   * members injector runs on the new object, and injectMembers returns that same object.
   */
  @Override
  public TypedReviewListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new TypedReviewListPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            cacheProvider.get()));
  }

  /**
   * Passes all seven arguments, in the constructor's order, to a new factory and returns it as
   * Factory<TypedReviewListPresenter>.
   */
  public static Factory<TypedReviewListPresenter> create(
      MembersInjector<TypedReviewListPresenter> membersInjector,
      Provider<ReviewSearchContract.ReviewSearchModel> modelProvider,
      Provider<ReviewSearchContract.ReviewSearchView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> cacheProvider) {
    return new TypedReviewListPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        cacheProvider);
  }
}
