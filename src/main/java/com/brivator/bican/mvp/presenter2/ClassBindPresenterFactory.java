/*
 * Builds ClassBindPresenter objects for injection. Each get() pulls one value from each of the six
 * providers and passes them in the constructor's parameter order, from model through app manager.
 * It then applies the members injector to the new presenter and returns it. No instance is kept,
 * so each call yields a separate presenter. create and the constructor take the same seven
 * arguments, and the constructor asserts that each is non-null before storing it.
 */
package com.brivator.bican.mvp.presenter2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.brivator.bican.mvp.user.ProfileContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassBindPresenterFactory implements Factory<ClassBindPresenter> {
  /**
   * Applied to every new presenter after construction, for injected members beyond the
   * constructor's arguments.
   */
  private final MembersInjector<ClassBindPresenter> membersInjector;

  private final Provider<ProfileContract.Model> modelProvider;

  private final Provider<ProfileContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClassBindPresenterFactory(
      MembersInjector<ClassBindPresenter> membersInjector,
      Provider<ProfileContract.Model> modelProvider,
      Provider<ProfileContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The asserts run only with assertions enabled; otherwise a null argument is stored and fails
    // later as a NullPointerException when provideInstance calls get() on it.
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
  public ClassBindPresenter get() {
    // get() and provideInstance() share a single construction path, and both return a new object
    // on every call.
    return provideInstance();
  }

  public ClassBindPresenter provideInstance() {
    // The six provider values are obtained here, one call each, in the constructor's parameter
    // order.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ClassBindPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<ClassBindPresenter> create(
      MembersInjector<ClassBindPresenter> membersInjector,
      Provider<ProfileContract.Model> modelProvider,
      Provider<ProfileContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only forwards to the constructor, so the constructor's non-null asserts cover these
    // arguments too.
    return new ClassBindPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
