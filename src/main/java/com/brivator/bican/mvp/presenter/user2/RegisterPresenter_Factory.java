/*
 * Builds a new RegisterPresenter on every get() call from six providers, passing their values in
 * the presenter constructor's parameter order, then runs the members injector on the new instance
 * before returning it. The static create method wraps the constructor and returns the factory
 * typed as Factory<RegisterPresenter>.
 */
package com.brivator.bican.mvp.presenter.user2;

import android.app.Application;

import com.brivator.bican.mvp.account.AccountContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenter_Factory implements Factory {
  /**
   * Applied after construction so any field or method injection declared on RegisterPresenter runs
   * on the fresh instance.
   */
  private final MembersInjector<RegisterPresenter> membersInjector;

  private final Provider<AccountContract.AccountModel> modelProvider;

  private final Provider<AccountContract.AccountView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public RegisterPresenter_Factory(MembersInjector<RegisterPresenter> membersInjector,
      Provider<AccountContract.AccountModel> modelProvider, Provider<AccountContract.AccountView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {  
    // These asserts only check when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, when createPresenter calls get on it.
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
  public Object get() {  
    // get returns Object because the class implements the raw Factory type; each call delegates to
    // createPresenter and so yields a new presenter.
    return createPresenter();
  }

  public RegisterPresenter createPresenter() {
    // Each provider is read once per call, in constructor order: model, view, error handler,
    // application, image loader, app manager; the result of injectMembers is the instance
    // returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RegisterPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that returns a new factory holding the given providers, typed as
   * Factory<RegisterPresenter>.
   */
  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<AccountContract.AccountModel> modelProvider,
      Provider<AccountContract.AccountView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {  return new RegisterPresenter_Factory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
