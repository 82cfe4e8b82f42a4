/*
 * Dagger factory producing TopicWritePresenter instances with the TopicListContract model and
 * view. get() reads one value from each provider, constructs the presenter with them, then applies
 * the members injector and returns the result. The injector and providers are stored once, through
 * the constructor or the static create method, and are reused for every get().
 */
package com.brivator.bican.mvp.presenter.article;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract.freewrite.TopicListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicWritePresenterFactory implements Factory<TopicWritePresenter> {
  /**
   * Used on every built presenter after its constructor has run.
   */
  private final MembersInjector<TopicWritePresenter> membersInjector;

  /**
   * Supplies the TopicListContract model, which TopicWritePresenter's constructor takes as its
   * model type.
   */
  private final Provider<TopicListContract.Model> modelProvider;

  private final Provider<TopicListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> httpHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public TopicWritePresenterFactory(
      MembersInjector<TopicWritePresenter> membersInjector,
      Provider<TopicListContract.Model> modelProvider,
      Provider<TopicListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Java asserts stop a null only when assertions are enabled at run time.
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
  public TopicWritePresenter get() {
    // Construction happens before member injection, so the constructor cannot rely on fields the
    // injector sets.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TopicWritePresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            httpHandlerProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<TopicWritePresenter> create(
      MembersInjector<TopicWritePresenter> membersInjector,
      Provider<TopicListContract.Model> modelProvider,
      Provider<TopicListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new TopicWritePresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        httpHandlerProvider,
        appManagerProvider);
  }
}
