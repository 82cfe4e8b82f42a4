package com.brivator.bican.mvp.presenter2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.brivator.bican.mvp.user.AreaContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory that returns a newly constructed SchoolSelectPresenter on every get(). It holds no
 * cached instance.
 */
public final class SchoolSelectPresenterFactory implements Factory<SchoolSelectPresenter> {
  private final MembersInjector<SchoolSelectPresenter> membersInjector;

  private final Provider<AreaContract.Model> modelProvider;

  private final Provider<AreaContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SchoolSelectPresenterFactory(
      MembersInjector<SchoolSelectPresenter> membersInjector,
      Provider<AreaContract.Model> modelProvider,
      Provider<AreaContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These guards are asserts. With assertions off, a null provider is stored and fails at get()
    // instead.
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
  public SchoolSelectPresenter get() {
    return provideInstance();
  }

  /**
   * Each provider is read once per call, in constructor order. The members injector runs on the
   * finished object.
   */
  public SchoolSelectPresenter provideInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new SchoolSelectPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static creation method with the same effect as the constructor, exposed as Factory.
   */
  public static Factory<SchoolSelectPresenter> create(
      MembersInjector<SchoolSelectPresenter> membersInjector,
      Provider<AreaContract.Model> modelProvider,
      Provider<AreaContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SchoolSelectPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
