/*
 * Dagger factory that creates ReviewListPresenter objects for the TaskReviewContract model and
 * view. Every get() takes one value from each of the six providers, calls the constructor, applies
 * the members injector to the new presenter and returns it. Each call therefore produces a
 * separate instance with its own paging state.
 */
package com.brivator.bican.mvp.presenter.review;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract.task2.TaskReviewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewListPresenterFactory implements Factory<ReviewListPresenter> {
  /**
   * Applied to each presenter only after its constructor has finished.
   */
  private final MembersInjector<ReviewListPresenter> membersInjector;

  private final Provider<TaskReviewContract.Model> modelProvider;

  private final Provider<TaskReviewContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> httpHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ReviewListPresenterFactory(
      MembersInjector<ReviewListPresenter> membersInjector,
      Provider<TaskReviewContract.Model> modelProvider,
      Provider<TaskReviewContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These asserts guard construction only when assertions are turned on; with them off, a null
    // provider is kept and fails in get().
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
    assert httpHandlerProvider != null;
    this.httpHandlerProvider = httpHandlerProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ReviewListPresenter get() {
    // A fresh presenter means pageIndex starts at 1 and params is null for each instance obtained
    // here.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ReviewListPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            httpHandlerProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut with the same arguments and result as the constructor.
   */
  public static Factory<ReviewListPresenter> create(
      MembersInjector<ReviewListPresenter> membersInjector,
      Provider<TaskReviewContract.Model> modelProvider,
      Provider<TaskReviewContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ReviewListPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        httpHandlerProvider,
        appManagerProvider);
  }
}
