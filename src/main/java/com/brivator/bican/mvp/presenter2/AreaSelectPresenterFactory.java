/*
 * Builds AreaSelectPresenter objects from seven injected dependencies, one members injector and
 * six providers. Each get() asks every provider for a value and passes the values to the presenter
 * constructor in its parameter order. It then runs the members injector on the new object and
 * returns it. The factory keeps no instance of its own, so each call builds a new presenter. The
 * static create method and the public constructor take the same arguments, and either can be used
 * to obtain the factory.
 */
package com.brivator.bican.mvp.presenter2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.brivator.bican.mvp.user.UserAreaContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AreaSelectPresenterFactory implements Factory<AreaSelectPresenter> {
  /**
   * Run on each new presenter after construction, to fill whatever injected fields or methods it
   * declares beyond the constructor.
   */
  private final MembersInjector<AreaSelectPresenter> membersInjector;

  private final Provider<UserAreaContract.Model> modelProvider;

  private final Provider<UserAreaContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AreaSelectPresenterFactory(
      MembersInjector<AreaSelectPresenter> membersInjector,
      Provider<UserAreaContract.Model> modelProvider,
      Provider<UserAreaContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks fire only when the JVM runs with assertions enabled; otherwise a null provider
    // is stored and shows up later as a NullPointerException inside provideInstance.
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
  public AreaSelectPresenter get() {
    // Delegates so that get() and direct callers of provideInstance share one construction path
    // and both get a fresh object.
    return provideInstance();
  }

  public AreaSelectPresenter provideInstance() {
    // Each provider is asked once per call, in the constructor's order: model, view, error
    // handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AreaSelectPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<AreaSelectPresenter> create(
      MembersInjector<AreaSelectPresenter> membersInjector,
      Provider<UserAreaContract.Model> modelProvider,
      Provider<UserAreaContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only wraps the constructor, so the same non-null asserts apply to arguments given here.
    return new AreaSelectPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
