/*
 * Supplies UploadPostPresenter objects for Dagger. It holds a members injector and a Provider for
 * each constructor argument of the presenter. Each get() reads all six providers, constructs a
 * presenter from those values and runs it through the members injector before returning it. The
 * static create method builds the factory from the same seven arguments.
 */
package com.brivator.bican.mvp.presenter.post;

import android.app.Application;

import com.brivator.bican.mvp.contract.topic.TopicUploadContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadPostPresenterFactory implements Factory<UploadPostPresenter> {
  /**
   * Applied after construction to each presenter this factory returns.
   */
  private final MembersInjector<UploadPostPresenter> membersInjector;

  private final Provider<TopicUploadContract.TopicUploadModel> modelProvider;

  private final Provider<TopicUploadContract.TopicUploadView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public UploadPostPresenterFactory(
      MembersInjector<UploadPostPresenter> membersInjector,
      Provider<TopicUploadContract.TopicUploadModel> modelProvider,
      Provider<TopicUploadContract.TopicUploadView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Asserts are evaluated only with assertions enabled; otherwise a null argument is stored as
    // is, and the failure shows up when get() uses that provider.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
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
  public UploadPostPresenter get() {
    // A new presenter on every call, since the factory holds no built instance; the providers are
    // read in the constructor's parameter order.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UploadPostPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Does nothing but call the constructor with its arguments in the same order.
   */
  public static Factory<UploadPostPresenter> create(
      MembersInjector<UploadPostPresenter> membersInjector,
      Provider<TopicUploadContract.TopicUploadModel> modelProvider,
      Provider<TopicUploadContract.TopicUploadView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new UploadPostPresenterFactory(
        membersInjector,
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
