/*
 * Builds FoundCompositionPresenter for Dagger. The constructor keeps a members injector and one
 * Provider per presenter constructor argument. get() pulls a value from each provider in the
 * constructor's argument order, constructs the presenter and passes it through
 * MembersInjectors.injectMembers before returning it. The static create method only forwards its
 * arguments to the constructor, so both routes give the same factory.
 */
package com.brivator.bican.mvp.presenter.post;

import android.app.Application;

import com.brivator.bican.mvp.contract.topic.TopicDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FoundCompositionPresenterFactory implements Factory<FoundCompositionPresenter> {
  /**
   * Applied to each newly built presenter, so that members marked for injection are filled after
   * construction.
   */
  private final MembersInjector<FoundCompositionPresenter> membersInjector;

  private final Provider<TopicDetailContract.TopicDetailModel> modelProvider;

  private final Provider<TopicDetailContract.TopicDetailView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public FoundCompositionPresenterFactory(
      MembersInjector<FoundCompositionPresenter> membersInjector,
      Provider<TopicDetailContract.TopicDetailModel> modelProvider,
      Provider<TopicDetailContract.TopicDetailView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These asserts run only when Java assertions are enabled; with them off, a null provider is
    // stored and fails later, when get() calls it.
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
  public FoundCompositionPresenter get() {
    // No instance is cached here: each call builds a new presenter from whatever each provider
    // returns at that moment.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FoundCompositionPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the new factory
   * typed as Factory.
   */
  public static Factory<FoundCompositionPresenter> create(
      MembersInjector<FoundCompositionPresenter> membersInjector,
      Provider<TopicDetailContract.TopicDetailModel> modelProvider,
      Provider<TopicDetailContract.TopicDetailView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new FoundCompositionPresenterFactory(
        membersInjector,
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
