/*
 * Builds a new StudentListPresenter on every get() call by reading six providers and passing their
 * values to the presenter constructor in its parameter order, then hands the instance to the
 * members injector and returns the result. The static create method wraps the constructor and
 * returns the factory typed as Factory<StudentListPresenter>.
 */
package com.brivator.bican.mvp.presenter4;

import android.app.Application;

import com.brivator.bican.mvp.contract3.StudentListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudentListPresenter_Factory implements Factory {
  /**
   * Runs any field or method injection declared on StudentListPresenter after the constructor has
   * built it.
   */
  private final MembersInjector<StudentListPresenter> membersInjector;

  private final Provider<StudentListContract.StudentListModel> modelProvider;

  private final Provider<StudentListContract.StudentListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public StudentListPresenter_Factory(MembersInjector<StudentListPresenter> membersInjector,
      Provider<StudentListContract.StudentListModel> modelProvider,
      Provider<StudentListContract.StudentListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {  
    // The asserts only take effect when Java assertions are enabled; without them a null provider
    // is kept and surfaces as a NullPointerException in createPresenter.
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
    // Returns Object because the raw Factory type is implemented; every call delegates to
    // createPresenter, so no instance is cached here.
    return createPresenter();
  }

  public StudentListPresenter createPresenter() {
    // Providers are read once per call in constructor order: model, view, error handler,
    // application, image loader, app manager; injectMembers returns the instance it was given
    // after injecting it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new StudentListPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point returning a new factory over the given providers, typed as
   * Factory<StudentListPresenter>.
   */
  public static Factory<StudentListPresenter> create(
      MembersInjector<StudentListPresenter> membersInjector,
      Provider<StudentListContract.StudentListModel> modelProvider,
      Provider<StudentListContract.StudentListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {  return new StudentListPresenter_Factory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
