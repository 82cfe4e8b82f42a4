/*
 * Builds TokenPresenter objects for injection. Each get() takes one value from each of the six
 * providers, passes them to the constructor in parameter order, then runs the members injector on
 * the result. Nothing is cached, so every call returns a new presenter. create and the constructor
 * take the same seven arguments, and the constructor asserts each is non-null.
 */
package com.brivator.bican.mvp.presenter2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.brivator.bican.mvp.user.UserMessageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TokenPresenterFactory implements Factory<TokenPresenter> {
  /**
   * Run on each new presenter after construction, to fill injected members beyond the constructor.
   */
  private final MembersInjector<TokenPresenter> membersInjector;

  private final Provider<UserMessageContract.Model> modelProvider;

  private final Provider<UserMessageContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TokenPresenterFactory(
      MembersInjector<TokenPresenter> membersInjector,
      Provider<UserMessageContract.Model> modelProvider,
      Provider<UserMessageContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts only run with assertions enabled; without them a null provider is kept and
    // fails with a NullPointerException the first time provideInstance uses it.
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
  public TokenPresenter get() {
    // get() and provideInstance() share one construction path and return a new object each time.
    return provideInstance();
  }

  public TokenPresenter provideInstance() {
    // Each provider is called once here, in the constructor's order: model, view, error handler,
    // application, image loader, app manager.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TokenPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<TokenPresenter> create(
      MembersInjector<TokenPresenter> membersInjector,
      Provider<UserMessageContract.Model> modelProvider,
      Provider<UserMessageContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only forwards to the constructor, so the same non-null asserts cover the arguments passed
    // here.
    return new TokenPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
