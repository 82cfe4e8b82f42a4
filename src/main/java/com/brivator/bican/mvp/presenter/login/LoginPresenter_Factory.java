/*
 * Produces LoginPresenter instances for dependency injection. It stores a members injector and six
 * providers. get() takes one value from each provider in the order model, View2, error handler,
 * application, image loader, app manager, constructs the presenter, and runs member injection on
 * it. The static create method only wraps the constructor.
 */
package com.brivator.bican.mvp.presenter.login;

import android.app.Application;

import com.brivator.bican.mvp.user.message.UserMessageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Runs over each presenter get() creates, after construction.
   */
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<UserMessageContract.Model> modelProvider;

  private final Provider<UserMessageContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Parameter order mirrors LoginPresenter's constructor, which get() depends on.
   */
  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<UserMessageContract.Model> modelProvider,
      Provider<UserMessageContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These checks run only with JVM assertions enabled; otherwise a null provider surfaces in
    // get() as a NullPointerException.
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

  public LoginPresenter get() {
    // A new presenter comes back on every call, with member injection applied after the
    // constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<UserMessageContract.Model> modelProvider,
      Provider<UserMessageContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Forwards all seven arguments unchanged, in declaration order.
    return new LoginPresenter_Factory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
