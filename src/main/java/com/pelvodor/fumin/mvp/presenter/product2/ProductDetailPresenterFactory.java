/*
 * Supplies ProductDetailPresenter objects for Dagger. get reads each provider once, builds a new
 * ProductDetailPresenter from the values in constructor order, then runs the members injector on
 * it and returns it. Each call therefore gives a new presenter. create just wraps the same
 * providers in a new factory.
 */
package com.pelvodor.fumin.mvp.presenter.product2;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.review.ProductReviewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductDetailPresenterFactory implements Factory<ProductDetailPresenter> {
  private final MembersInjector<ProductDetailPresenter> membersInjector;

  /**
   * Supplies the ProductReviewContract model, which is passed first to the presenter constructor.
   */
  private final Provider<ProductReviewContract.Model> presenterModelProvider;

  private final Provider<ProductReviewContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ProductDetailPresenterFactory(
      MembersInjector<ProductDetailPresenter> membersInjector,
      Provider<ProductReviewContract.Model> presenterModelProvider,
      Provider<ProductReviewContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // The null checks are asserts, so they only run with assertions enabled; without them a null
    // provider is kept and fails when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterModelProvider != null;
    this.presenterModelProvider = presenterModelProvider;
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
  public ProductDetailPresenter get() {
    // Providers are read in constructor order (model, view, error handler, application, image
    // loader, app manager), and member injection then runs on the finished presenter, which
    // injectMembers returns.
    return MembersInjectors.injectMembers(
            membersInjector,
            new ProductDetailPresenter(
                presenterModelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get()));
  }

  /**
   * Static entry point taking the same providers in constructor order; it returns the factory
   * typed only as Factory.
   */
  public static Factory<ProductDetailPresenter> create(
      MembersInjector<ProductDetailPresenter> membersInjector,
      Provider<ProductReviewContract.Model> presenterModelProvider,
      Provider<ProductReviewContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ProductDetailPresenterFactory(
        membersInjector,
        presenterModelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
