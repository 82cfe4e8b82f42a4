/*
 * Builds CompositionDetailPresenter instances: each get() pulls one value from each of the six
 * constructor providers, constructs a new presenter and runs the members injector on it before
 * returning it. Nothing is cached here, so every call yields a fresh presenter with fresh provider
 * values.
 */
package com.brivator.bican.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract.CompositionContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompositionDetailPresenter_Factory implements Factory<CompositionDetailPresenter> {
  /**
   * Applied to each presenter after construction, filling any members it injects beyond the
   * constructor.
   */
  private final MembersInjector<CompositionDetailPresenter> membersInjector;

  private final Provider<CompositionContract.Model> modelProvider;

  private final Provider<CompositionContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> httpHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public CompositionDetailPresenter_Factory(
      MembersInjector<CompositionDetailPresenter> membersInjector,
      Provider<CompositionContract.Model> modelProvider,
      Provider<CompositionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Null checks run only with assertions enabled; without them a null provider is stored and
    // fails at the first get().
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
  public CompositionDetailPresenter get() {
    // Delegates to newPresenter, so get() and newPresenter() behave identically.
    return newPresenter();
  }

  public CompositionDetailPresenter newPresenter() {
    // Provider order must match the presenter constructor: model, view, error handler,
    // application, image loader, then app manager.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CompositionDetailPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            httpHandlerProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor, returning the factory typed as Factory.
   */
  public static Factory<CompositionDetailPresenter> create(
      MembersInjector<CompositionDetailPresenter> membersInjector,
      Provider<CompositionContract.Model> modelProvider,
      Provider<CompositionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CompositionDetailPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        httpHandlerProvider,
        appManagerProvider);
  }
}
