/*
 * Dagger Factory that builds a new PrivateMessageDetailPresenter each time get() is called. The
 * constructor stores a MembersInjector and one Provider for each presenter constructor argument.
 * get() asks each provider for a value, passes the values to the presenter constructor in its
 * parameter order, and then lets the MembersInjector inject the new instance's members before
 * returning it. create is a static shortcut for the constructor.
 */
package com.brivator.bican.mvp.presenter.privatemessage;

import android.app.Application;

import com.brivator.bican.mvp.contract.message.PrivateMessageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivateMessageDetailPresenter_Factory implements Factory<PrivateMessageDetailPresenter> {
  /**
   * Applied to each new presenter after it is constructed, through MembersInjectors.injectMembers.
   */
  private final MembersInjector<PrivateMessageDetailPresenter> membersInjector;
  /**
   * One provider per presenter constructor parameter, kept in that constructor's parameter order.
   */
  private final Provider<PrivateMessageContract.PrivateMessageModel> modelProvider;
  private final Provider<PrivateMessageContract.PrivateMessageView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PrivateMessageDetailPresenter_Factory(
      MembersInjector<PrivateMessageDetailPresenter> membersInjector,
      Provider<PrivateMessageContract.PrivateMessageModel> modelProvider,
      Provider<PrivateMessageContract.PrivateMessageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Java assert statements run only when assertions are enabled in the JVM; without them a null
    // argument is stored here with no error.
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
  public PrivateMessageDetailPresenter get() {
    // The factory keeps no instance, so each call constructs a new presenter and asks every
    // provider again.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PrivateMessageDetailPresenter(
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
  public static Factory<PrivateMessageDetailPresenter> create(
      MembersInjector<PrivateMessageDetailPresenter> membersInjector,
      Provider<PrivateMessageContract.PrivateMessageModel> modelProvider,
      Provider<PrivateMessageContract.PrivateMessageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PrivateMessageDetailPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
