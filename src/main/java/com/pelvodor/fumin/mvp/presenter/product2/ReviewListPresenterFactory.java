/*
 * Produces ReviewListPresenter objects for Dagger, using the ResearchReviewListContract model and
 * view. Each get call reads every provider once and builds a new ReviewListPresenter from the
 * values in constructor order. It runs the members injector on that presenter before returning it.
 * create wraps the providers in a new factory, and the factory keeps no presenter between calls.
 */
package com.pelvodor.fumin.mvp.presenter.product2;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.review.ResearchReviewListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewListPresenterFactory implements Factory<ReviewListPresenter> {
  /**
   * Applied to each presenter after construction, so injected members see a complete object.
   */
  private final MembersInjector<ReviewListPresenter> membersInjector;

  private final Provider<ResearchReviewListContract.Model> modelProvider;

  private final Provider<ResearchReviewListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ReviewListPresenterFactory(
      MembersInjector<ReviewListPresenter> membersInjector,
      Provider<ResearchReviewListContract.Model> modelProvider,
      Provider<ResearchReviewListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These null checks run only with assertions enabled; if they are off, a null provider is
    // stored and fails at get.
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
  public ReviewListPresenter get() {
    // Arguments follow the constructor: model, view, error handler, application, image loader, app
    // manager; injectMembers hands back the same presenter it receives once injection is done.
    return MembersInjectors.injectMembers(
            membersInjector,
            new ReviewListPresenter(
                modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get()));
  }

  /**
   * Static entry point with the constructor's parameters in the same order; it returns the factory
   * typed as Factory.
   */
  public static Factory<ReviewListPresenter> create(
      MembersInjector<ReviewListPresenter> membersInjector,
      Provider<ResearchReviewListContract.Model> modelProvider,
      Provider<ResearchReviewListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ReviewListPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
