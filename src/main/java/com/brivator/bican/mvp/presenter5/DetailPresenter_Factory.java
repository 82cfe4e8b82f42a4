/*
 * Dagger Factory that builds DetailPresenter from seven inputs: a members injector plus one
 * Provider for each constructor argument. The constructor only stores them. get() pulls a value
 * from each provider, calls the DetailPresenter constructor, then passes the new object through
 * the members injector before returning it. The static create method is a shortcut to the
 * constructor with the same arguments.
 */
package com.brivator.bican.mvp.presenter5;

import android.app.Application;

import com.brivator.bican.mvp.composition2.StubContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  private final MembersInjector<DetailPresenter> membersInjector;

  private final Provider<StubContract.StubModel> modelProvider;

  private final Provider<StubContract.StubView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> cacheProvider;

  public DetailPresenter_Factory(
      MembersInjector<DetailPresenter> membersInjector,
      Provider<StubContract.StubModel> modelProvider,
      Provider<StubContract.StubView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> cacheProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as is and fails later, inside get(), with a NullPointerException.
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
   * Every call builds a new DetailPresenter and asks every provider for a value again; this class
   * caches nothing. The argument order must match the DetailPresenter constructor exactly: model,
   * view, error handler, application, image loader, AppManager. A swap between two providers of
   * the same type would still compile and silently mix them up.
   */
  @Override
  public DetailPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new DetailPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            cacheProvider.get()));
  }

  /**
   * Takes the same seven arguments in the same order as the constructor and returns the new
   * factory typed as Factory<DetailPresenter>.
   */
  public static Factory<DetailPresenter> create(
      MembersInjector<DetailPresenter> membersInjector,
      Provider<StubContract.StubModel> modelProvider,
      Provider<StubContract.StubView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> cacheProvider) {
    return new DetailPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        cacheProvider);
  }
}
