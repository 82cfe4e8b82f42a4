/*
 * Dagger Factory that builds a new PrivateMessageUserListPresenter each time get() is called. The
 * constructor stores a MembersInjector and one Provider per presenter constructor argument. get()
 * asks each provider for a value, passes the values to the presenter constructor in its parameter
 * order, and then lets the MembersInjector inject the new instance's members before returning it.
 * create is a static shortcut for the constructor.
 */
package com.brivator.bican.mvp.presenter.privatemessage.user;

import android.app.Application;

import com.brivator.bican.mvp.contract.message.conversation.UserListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivateMessageUserListPresenter_Factory implements Factory<PrivateMessageUserListPresenter> {
  /**
   * Applied to each new presenter after construction, through MembersInjectors.injectMembers.
   */
  private final MembersInjector<PrivateMessageUserListPresenter> membersInjector;
  /**
   * One provider for each presenter constructor parameter, in the same order.
   */
  private final Provider<UserListContract.UserListModel> modelProvider;
  private final Provider<UserListContract.UserListView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PrivateMessageUserListPresenter_Factory(
      MembersInjector<PrivateMessageUserListPresenter> membersInjector,
      Provider<UserListContract.UserListModel> modelProvider,
      Provider<UserListContract.UserListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These asserts run only when JVM assertions are enabled; without them a null argument is
    // stored here with no error.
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
  public PrivateMessageUserListPresenter get() {
    // Nothing is cached, so each call constructs a new presenter and asks every provider again.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PrivateMessageUserListPresenter(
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
  public static Factory<PrivateMessageUserListPresenter> create(
      MembersInjector<PrivateMessageUserListPresenter> membersInjector,
      Provider<UserListContract.UserListModel> modelProvider,
      Provider<UserListContract.UserListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PrivateMessageUserListPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
