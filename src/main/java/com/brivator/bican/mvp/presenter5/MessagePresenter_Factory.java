/*
 * Dagger Factory for MessagePresenter. The constructor stores a members injector and six
 * providers, one for each MessagePresenter constructor argument. get() builds a new presenter from
 * the providers' current values, runs the members injector on it and returns it. create wraps the
 * constructor so callers can obtain the factory through a static method.
 */
package com.brivator.bican.mvp.presenter5;

import android.app.Application;

import com.brivator.bican.mvp.composition2.ContentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> membersInjector;

  private final Provider<ContentContract.ContentModel> modelProvider;

  private final Provider<ContentContract.ContentView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> cacheProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> membersInjector,
      Provider<ContentContract.ContentModel> modelProvider,
      Provider<ContentContract.ContentView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> cacheProvider) {
    // Each assert guards one input, but only when assertions are enabled. Without them a null
    // input is accepted here and only surfaces as a NullPointerException on the first get().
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
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  /**
   * A new MessagePresenter is built on every call, with one fresh value taken from each provider;
   * nothing is reused between calls. The order of the provider calls mirrors the MessagePresenter
   * constructor: model, view, error handler, application, image loader, AppManager. Keep it in
   * step with that constructor if either one changes.
   */
  @Override
  public MessagePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new MessagePresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            cacheProvider.get()));
  }

  /**
   * Static entry point that forwards all seven arguments, in the same order, to the constructor
   * and returns the result as Factory<MessagePresenter>.
   */
  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> membersInjector,
      Provider<ContentContract.ContentModel> modelProvider,
      Provider<ContentContract.ContentView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> cacheProvider) {
    return new MessagePresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        cacheProvider);
  }
}
