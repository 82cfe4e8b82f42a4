/*
 * Dagger factory for TopicDetailPresenter. Each get() builds a new presenter from one value per
 * provider, passed in the order the constructor declares them, and then runs the members injector
 * on it before returning. create is a static shortcut to the constructor, and both keep the
 * providers for the factory's lifetime.
 */
package com.brivator.bican.mvp.presenter.article;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract.freewrite.TopicDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicDetailPresenterFactory implements Factory<TopicDetailPresenter> {
  /**
   * Runs on each new presenter after construction, so any injected fields or methods see an object
   * that is already built.
   */
  private final MembersInjector<TopicDetailPresenter> membersInjector;

  private final Provider<TopicDetailContract.Model> modelProvider;

  private final Provider<TopicDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> httpHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public TopicDetailPresenterFactory(
      MembersInjector<TopicDetailPresenter> membersInjector,
      Provider<TopicDetailContract.Model> modelProvider,
      Provider<TopicDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Effective only when assertions are enabled; without them a null provider is accepted here
    // and throws only once get() uses it.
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
  public TopicDetailPresenter get() {
    // A new TopicDetailPresenter is constructed on every call; the factory itself keeps no
    // instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TopicDetailPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            httpHandlerProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns the factory typed as the Factory interface and behaves the same as the constructor.
   */
  public static Factory<TopicDetailPresenter> create(
      MembersInjector<TopicDetailPresenter> membersInjector,
      Provider<TopicDetailContract.Model> modelProvider,
      Provider<TopicDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new TopicDetailPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        httpHandlerProvider,
        appManagerProvider);
  }
}
