/*
 * Builds TeacherTaskListPresenter instances for Dagger. The constructor stores one provider per
 * presenter constructor argument, plus a members injector. Each get() takes a value from every
 * provider, calls the six-argument constructor, and then runs the injector on the new object.
 * Nothing is cached here, so every get() yields a fresh presenter; whether its arguments are
 * shared depends on what each provider returns. create is a static entry point that only wraps the
 * constructor.
 */
package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.brivator.bican.mvp.contract.task.TeacherTaskContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskListPresenterFactory2 implements Factory<TeacherTaskListPresenter> {
  /**
   * Applied after construction to fill any injected fields or methods of the presenter.
   */
  private final MembersInjector<TeacherTaskListPresenter> membersInjector;

  private final Provider<TeacherTaskContract.TeacherTaskModel> modelProvider;

  private final Provider<TeacherTaskContract.TeacherTaskView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader, which is the fifth constructor argument; cacheConfigProvider
   * supplies the AppManager, which is the sixth.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appConfigProvider;

  private final Provider<com.jess.arms.integration.AppManager> cacheConfigProvider;

  @Override
  public TeacherTaskListPresenter get() {
    // Delegates to createInstance, so each call constructs a new presenter.
    return createInstance();
  }

  public TaskListPresenterFactory2(MembersInjector<TeacherTaskListPresenter> membersInjector, Provider<TeacherTaskContract.TeacherTaskModel> modelProvider, Provider<TeacherTaskContract.TeacherTaskView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appConfigProvider, Provider<com.jess.arms.integration.AppManager> cacheConfigProvider) {  
    // All seven arguments must be non-null; these asserts check it only when the runtime has Java
    // assertions enabled.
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



  public TeacherTaskListPresenter createInstance() {
      // Provider values are fetched left to right in the presenter constructor's parameter order.
      // The injector runs only after construction, so injected members are not yet set while the
      // constructor runs.
      return MembersInjectors.injectMembers(
        membersInjector,
        new TeacherTaskListPresenter(
            modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), appConfigProvider.get(), cacheConfigProvider.get()
      )
      );
    }

    public static Factory<TeacherTaskListPresenter> create(MembersInjector<TeacherTaskListPresenter> membersInjector, Provider<TeacherTaskContract.TeacherTaskModel> modelProvider, Provider<TeacherTaskContract.TeacherTaskView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appConfigProvider, Provider<com.jess.arms.integration.AppManager> cacheConfigProvider) {  
    return new TaskListPresenterFactory2( membersInjector,  modelProvider,  viewProvider,  errorHandlerProvider,  applicationProvider,  appConfigProvider,  cacheConfigProvider);  
}
}
