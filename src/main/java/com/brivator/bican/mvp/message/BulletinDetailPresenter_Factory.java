/*
 * Builds BulletinDetailPresenter instances for dependency injection. The constructor stores one
 * members injector and six providers. Each get() pulls a value from every provider in the order
 * model, view, error handler, application, image loader, app manager, and passes them to the
 * presenter's constructor. It then runs the members injector over the new object before returning
 * it. create is a static shorthand for the constructor.
 */
package com.brivator.bican.mvp.message;

import android.app.Application;

import com.brivator.bican.mvp.message.bulletin.BulletinContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BulletinDetailPresenter_Factory implements Factory {
  /**
   * Applied to every presenter after it is constructed in get().
   */
  private final MembersInjector<BulletinDetailPresenter> membersInjector;

  private final Provider<BulletinContract.Model> modelProvider;

  private final Provider<BulletinContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public BulletinDetailPresenter_Factory(
      MembersInjector<BulletinDetailPresenter> membersInjector,
      Provider<BulletinContract.Model> modelProvider,
      Provider<BulletinContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled; with
    // them disabled, a null provider fails later inside get() with a NullPointerException.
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

  /**
   * Every call asks each provider again, so whether the model or view is shared between presenters
   * depends on those providers.
   */
  public BulletinDetailPresenter get() {
    // Constructor injection happens first and member injection second, so anything injected into
    // members sees a fully constructed presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BulletinDetailPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<BulletinDetailPresenter> create(
      MembersInjector<BulletinDetailPresenter> membersInjector,
      Provider<BulletinContract.Model> modelProvider,
      Provider<BulletinContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Arguments are forwarded unchanged, in the order the constructor declares them.
    return new BulletinDetailPresenter_Factory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
