/*
 * Hands Dagger new StudentReadTaskPresenter objects. get() calls createInstance, which pulls one
 * value from each of six providers, calls the presenter constructor with them, and then runs the
 * members injector on the result. Since a fresh presenter is made per call, the pageNumber paging
 * state in StudentReadTaskPresenter starts at 1 for each instance. create is a static wrapper
 * around the constructor.
 */
package com.brivator.bican.mvp.presenter.task.read;

import android.app.Application;

import com.brivator.bican.mvp.contract.readtask.ReadTaskContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudentReadTaskPresenterFactory implements Factory<StudentReadTaskPresenter> {
  /**
   * Runs on every presenter after construction to apply member injection.
   */
  private final MembersInjector<StudentReadTaskPresenter> membersInjector;

  /**
   * Supplies the model on which the presenter calls getStudentReadTaskList and
   * getReadTaskDescription.
   */
  private final Provider<ReadTaskContract.ReadTaskModel> modelProvider;

  private final Provider<ReadTaskContract.ReadTaskView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Provides the ImageLoader for the fifth constructor argument; cacheConfigProvider gives the
   * AppManager for the sixth.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appConfigProvider;

  private final Provider<com.jess.arms.integration.AppManager> cacheConfigProvider;

  @Override
  public StudentReadTaskPresenter get() {
    return createInstance();
  }

  public StudentReadTaskPresenterFactory(MembersInjector<StudentReadTaskPresenter> membersInjector, Provider<ReadTaskContract.ReadTaskModel> modelProvider, Provider<ReadTaskContract.ReadTaskView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appConfigProvider, Provider<com.jess.arms.integration.AppManager> cacheConfigProvider) {  
    // Each argument must be non-null; the asserts only take effect when assertions are enabled.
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



  public StudentReadTaskPresenter createInstance() {
      // Values are read in constructor parameter order, and injection happens only after the
      // constructor has returned.
      return MembersInjectors.injectMembers(
        membersInjector,
        new StudentReadTaskPresenter(
            modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), appConfigProvider.get(), cacheConfigProvider.get()
      )
      );
    }

    public static Factory<StudentReadTaskPresenter> create(MembersInjector<StudentReadTaskPresenter> membersInjector, Provider<ReadTaskContract.ReadTaskModel> modelProvider, Provider<ReadTaskContract.ReadTaskView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appConfigProvider, Provider<com.jess.arms.integration.AppManager> cacheConfigProvider) {  
    return new StudentReadTaskPresenterFactory( membersInjector,  modelProvider,  viewProvider,  errorHandlerProvider,  applicationProvider,  appConfigProvider,  cacheConfigProvider);  
}
}
