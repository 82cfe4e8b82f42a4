/*
 * Creates TaskPresenter objects for Dagger by calling its constructor with one value from each of
 * six providers, then handing the result to the members injector. Nothing is cached, so each get()
 * returns a new presenter; its arguments are whatever the providers return at that moment. The
 * static create method only forwards its seven arguments to the constructor.
 */
package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.brivator.bican.mvp.contract.task.EmptyTeacherContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskPresenterFactory implements Factory<TaskPresenter> {
  /**
   * Runs after construction to set any injected fields or methods the presenter declares.
   */
  private final MembersInjector<TaskPresenter> membersInjector;

  private final Provider<EmptyTeacherContract.EmptyTeacherModel> modelProvider;

  private final Provider<EmptyTeacherContract.EmptyTeacherView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Yields the ImageLoader passed fifth to the presenter; cacheConfigProvider yields the
   * AppManager passed sixth.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appConfigProvider;

  private final Provider<com.jess.arms.integration.AppManager> cacheConfigProvider;

  @Override
  public TaskPresenter get() {
    // Delegates to createInstance, so both paths build an entirely new presenter.
    return createInstance();
  }

  public TaskPresenterFactory(MembersInjector<TaskPresenter> membersInjector, Provider<EmptyTeacherContract.EmptyTeacherModel> modelProvider, Provider<EmptyTeacherContract.EmptyTeacherView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appConfigProvider, Provider<com.jess.arms.integration.AppManager> cacheConfigProvider) {  
    // Every argument must be non-null. Java checks these asserts only when assertions are enabled;
    // otherwise a null is simply stored.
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
    assert appConfigProvider != null;  
    this.appConfigProvider = appConfigProvider;  
    assert cacheConfigProvider != null;  
    this.cacheConfigProvider = cacheConfigProvider;  
  }  



  public TaskPresenter createInstance() {
      // The six values are taken in the presenter constructor's parameter order. The injector runs
      // on the finished object, so constructor code sees none of the injected members.
      return MembersInjectors.injectMembers(
        membersInjector,
        new TaskPresenter(
            modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), appConfigProvider.get(), cacheConfigProvider.get()
      )
      );
    }

    public static Factory<TaskPresenter> create(MembersInjector<TaskPresenter> membersInjector, Provider<EmptyTeacherContract.EmptyTeacherModel> modelProvider, Provider<EmptyTeacherContract.EmptyTeacherView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appConfigProvider, Provider<com.jess.arms.integration.AppManager> cacheConfigProvider) {  
    return new TaskPresenterFactory( membersInjector,  modelProvider,  viewProvider,  errorHandlerProvider,  applicationProvider,  appConfigProvider,  cacheConfigProvider);  
}
}
