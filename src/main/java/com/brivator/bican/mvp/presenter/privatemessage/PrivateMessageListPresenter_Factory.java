/*
 * Dagger Factory that builds a new PrivateMessageListPresenter on every get() call. The
 * constructor stores a MembersInjector and one Provider per presenter constructor argument. get()
 * asks each provider for a value, passes the values to the presenter constructor in its parameter
 * order, and lets the MembersInjector inject the new instance's members before returning it.
 * create is a static shortcut for the constructor.
 */
package com.brivator.bican.mvp.presenter.privatemessage;

import android.app.Application;

import com.brivator.bican.mvp.contract.message.MessageRouteContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivateMessageListPresenter_Factory implements Factory<PrivateMessageListPresenter> {
  /**
   * Applied to each new presenter after construction, through MembersInjectors.injectMembers.
   */
  private final MembersInjector<PrivateMessageListPresenter> membersInjector;
  /**
   * One provider for each presenter constructor parameter, in the same order.
   */
  private final Provider<MessageRouteContract.MessageRouteModel> modelProvider;
  private final Provider<MessageRouteContract.MessageRouteView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PrivateMessageListPresenter_Factory(
      MembersInjector<PrivateMessageListPresenter> membersInjector,
      Provider<MessageRouteContract.MessageRouteModel> modelProvider,
      Provider<MessageRouteContract.MessageRouteView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These asserts check only when JVM assertions are enabled; otherwise a null argument is
    // stored without any error.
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
  public PrivateMessageListPresenter get() {
    // No instance is cached here, so every call builds a new presenter and asks each provider
    // again.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PrivateMessageListPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Does the same as the constructor but returns the result typed as the Factory interface.
   */
  public static Factory<PrivateMessageListPresenter> create(
      MembersInjector<PrivateMessageListPresenter> membersInjector,
      Provider<MessageRouteContract.MessageRouteModel> modelProvider,
      Provider<MessageRouteContract.MessageRouteView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PrivateMessageListPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
