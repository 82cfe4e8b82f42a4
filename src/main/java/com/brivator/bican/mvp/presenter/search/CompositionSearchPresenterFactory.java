/*
 * Builds CompositionSearchPresenter instances for dependency injection, holding one provider per
 * constructor argument plus a members injector. Each get() asks every provider for a value and
 * passes the values to the presenter constructor in its parameter order. It then runs the members
 * injector on the new object before returning it. Nothing is cached here, so whether an instance
 * is reused within a scope is decided by whoever holds this factory.
 */
package com.brivator.bican.mvp.presenter.search;

import android.app.Application;

import com.brivator.bican.mvp.search.FoundCompositionContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompositionSearchPresenterFactory implements Factory<CompositionSearchPresenter> {
  /**
   * Applied after construction to fill any injected fields or methods of the presenter.
   */
  private final MembersInjector<CompositionSearchPresenter> membersInjector;

  private final Provider<FoundCompositionContract.FoundCompositionModel> modelProvider;

  private final Provider<FoundCompositionContract.FoundCompositionView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> cacheProvider;

  public CompositionSearchPresenterFactory(MembersInjector<CompositionSearchPresenter> membersInjector,
      Provider<FoundCompositionContract.FoundCompositionModel> modelProvider,
      Provider<FoundCompositionContract.FoundCompositionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> cacheProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider fails
    // later, on the first get().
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

  @Override
  public CompositionSearchPresenter get() {
    // Delegates so both entry points build the same way; every call yields a new presenter.
    return createInstance();
  }

  public CompositionSearchPresenter createInstance() {
    // Argument order must match the presenter constructor: model, view, error handler,
    // application, image loader, app manager.
    return MembersInjectors.injectMembers(membersInjector,
        new CompositionSearchPresenter(
            modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), cacheProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor, so callers can hold the result as a
   * Factory.
   */
  public static Factory<CompositionSearchPresenter> create(MembersInjector<CompositionSearchPresenter> membersInjector,
      Provider<FoundCompositionContract.FoundCompositionModel> modelProvider,
      Provider<FoundCompositionContract.FoundCompositionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> cacheProvider) {
    return new CompositionSearchPresenterFactory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider);
  }
}
