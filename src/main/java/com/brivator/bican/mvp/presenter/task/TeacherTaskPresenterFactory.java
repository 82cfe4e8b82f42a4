/*
 * Supplies TeacherTaskPresenter to Dagger. get() delegates to createInstance, which takes one
 * value from each of six providers, passes them to the presenter constructor in parameter order,
 * and then lets the members injector finish the object. A new presenter is built on every call;
 * whether its model, view and helpers are shared depends on the providers. create is a static
 * shortcut to the constructor.
 */
package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.brivator.bican.mvp.contract.task.TeacherWriteTaskContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherTaskPresenterFactory implements Factory<TeacherTaskPresenter> {
  /**
   * Applied to each new presenter after its constructor returns.
   */
  private final MembersInjector<TeacherTaskPresenter> membersInjector;

  /**
   * Supplies the model that TeacherTaskPresenter's load methods call through mModel.
   */
  private final Provider<TeacherWriteTaskContract.TeacherWriteTaskModel> modelProvider;

  private final Provider<TeacherWriteTaskContract.TeacherWriteTaskView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Gives the ImageLoader, the fifth constructor argument; cacheConfigProvider gives the
   * AppManager, the sixth.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appConfigProvider;

  private final Provider<com.jess.arms.integration.AppManager> cacheConfigProvider;

  @Override
  public TeacherTaskPresenter get() {
    return createInstance();
  }

  public TeacherTaskPresenterFactory(MembersInjector<TeacherTaskPresenter> membersInjector, Provider<TeacherWriteTaskContract.TeacherWriteTaskModel> modelProvider, Provider<TeacherWriteTaskContract.TeacherWriteTaskView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appConfigProvider, Provider<com.jess.arms.integration.AppManager> cacheConfigProvider) {  
    // All seven arguments are required to be non-null; the asserts enforce this only when
    // assertions are enabled.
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



  public TeacherTaskPresenter createInstance() {
      // Each provider is queried once per call, in order, before the presenter exists. Injection
      // then runs on the constructed object, so injected members are unset inside the constructor.
      return MembersInjectors.injectMembers(
        membersInjector,
        new TeacherTaskPresenter(
            modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), appConfigProvider.get(), cacheConfigProvider.get()
      )
      );
    }

    public static Factory<TeacherTaskPresenter> create(MembersInjector<TeacherTaskPresenter> membersInjector, Provider<TeacherWriteTaskContract.TeacherWriteTaskModel> modelProvider, Provider<TeacherWriteTaskContract.TeacherWriteTaskView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appConfigProvider, Provider<com.jess.arms.integration.AppManager> cacheConfigProvider) {  
    return new TeacherTaskPresenterFactory( membersInjector,  modelProvider,  viewProvider,  errorHandlerProvider,  applicationProvider,  appConfigProvider,  cacheConfigProvider);  
}
}
