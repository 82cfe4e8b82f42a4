/*
 * Creates ProductListPresenter objects for Dagger. Every get call takes one value from each
 * provider and constructs a new ProductListPresenter with them in constructor order. It then
 * applies the members injector before returning the presenter. create wraps a set of providers in
 * a new factory, and the factory holds no presenter and no state beyond the providers.
 */
package com.pelvodor.fumin.mvp.presenter.product2;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.review.ProductListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductListPresenterFactory implements Factory<ProductListPresenter> {
  /**
   * Run on each new presenter after its constructor, for any member injection it needs.
   */
  private final MembersInjector<ProductListPresenter> membersInjector;

  private final Provider<ProductListContract.Model> modelProvider;

  private final Provider<ProductListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ProductListPresenterFactory(
      MembersInjector<ProductListPresenter> membersInjector,
      Provider<ProductListContract.Model> modelProvider,
      Provider<ProductListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // The asserts reject null providers only when assertions are enabled; otherwise a null is
    // stored and surfaces at the first get.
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
  public ProductListPresenter get() {
    // Values go in constructor order: model, view, error handler, application, image loader, app
    // manager; injectMembers returns the same presenter it was given, after injection.
    return MembersInjectors.injectMembers(
            membersInjector,
            new ProductListPresenter(
                modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get()));
  }

  /**
   * Same providers and order as the constructor, returned as a plain Factory so callers see only
   * get.
   */
  public static Factory<ProductListPresenter> create(
      MembersInjector<ProductListPresenter> membersInjector,
      Provider<ProductListContract.Model> modelProvider,
      Provider<ProductListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ProductListPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
