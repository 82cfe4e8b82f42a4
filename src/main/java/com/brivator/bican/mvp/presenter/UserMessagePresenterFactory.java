/*
 * Dagger factory that builds a UserMessagePresenter on each get(). It asks each of the six
 * providers for a value, passes them to the constructor in declaration order, and then runs the
 * members injector on the new instance before returning it. The providers and injector are fixed
 * when the factory is made, either through the constructor or through the static create method.
 */
package com.brivator.bican.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract.UserMessageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserMessagePresenterFactory implements Factory<UserMessagePresenter> {
  /**
   * Applied after the constructor, so it can only fill fields and methods marked for injection on
   * a presenter that is already built.
   */
  private final MembersInjector<UserMessagePresenter> membersInjector;

  private final Provider<UserMessageContract.Model> modelProvider;

  private final Provider<UserMessageContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> httpHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public UserMessagePresenterFactory(
      MembersInjector<UserMessagePresenter> membersInjector,
      Provider<UserMessageContract.Model> modelProvider,
      Provider<UserMessageContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider is stored and
    // fails later when get() calls it.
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
  public UserMessagePresenter get() {
    // injectMembers returns the same presenter it was given, after injection, so callers receive a
    // fully injected object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UserMessagePresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            httpHandlerProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor, returned as the Factory interface.
   */
  public static Factory<UserMessagePresenter> create(
      MembersInjector<UserMessagePresenter> membersInjector,
      Provider<UserMessageContract.Model> modelProvider,
      Provider<UserMessageContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new UserMessagePresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        httpHandlerProvider,
        appManagerProvider);
  }
}
