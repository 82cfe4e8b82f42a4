/*
 * Creates TopicWriteListPresenter instances for Dagger. Construction stores a members injector and
 * a Provider for each of the presenter's six constructor arguments. get() asks every provider for
 * its value, calls the presenter constructor with those values in order, and runs member injection
 * on the result before handing it back. create is a static shortcut to the same constructor.
 */
package com.brivator.bican.mvp.presenter.post;

import android.app.Application;

import com.brivator.bican.mvp.contract.topic.TopicListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicWriteListPresenterFactory implements Factory<TopicWriteListPresenter> {
  /**
   * Runs on each presenter after its constructor, to inject members that the constructor does not
   * cover.
   */
  private final MembersInjector<TopicWriteListPresenter> membersInjector;

  private final Provider<TopicListContract.TopicListModel> modelProvider;

  private final Provider<TopicListContract.TopicListView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public TopicWriteListPresenterFactory(
      MembersInjector<TopicWriteListPresenter> membersInjector,
      Provider<TopicListContract.TopicListModel> modelProvider,
      Provider<TopicListContract.TopicListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Each assert is skipped unless assertions are enabled at run time; in that case a null
    // provider is not rejected here and only fails when get() dereferences it.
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
  public TopicWriteListPresenter get() {
    // Every call returns a separate presenter, because this factory keeps no instance of its own;
    // the providers are read in the constructor's parameter order.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TopicWriteListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards all seven arguments unchanged to the constructor.
   */
  public static Factory<TopicWriteListPresenter> create(
      MembersInjector<TopicWriteListPresenter> membersInjector,
      Provider<TopicListContract.TopicListModel> modelProvider,
      Provider<TopicListContract.TopicListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new TopicWriteListPresenterFactory(
        membersInjector,
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
