/*
 * Supplies StudentReviewListPresenter instances to Dagger. It holds a MembersInjector plus six
 * providers for the review model, view, error handler, application, image loader and app manager.
 * get() delegates to newInstance(), which reads every provider, constructs a presenter from those
 * values, and returns it after member injection. Since no result is cached, repeated get() calls
 * create distinct presenters unless an outer scope wraps this factory.
 */
package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.brivator.bican.mvp.contract.task.StudentReviewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudentReviewListPresenterFactory
  implements Factory<StudentReviewListPresenter>
{
  private final MembersInjector<StudentReviewListPresenter> membersInjector;
  private final Provider<StudentReviewContract.StudentReviewModel> modelProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<StudentReviewContract.StudentReviewView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  public StudentReviewListPresenterFactory(MembersInjector<StudentReviewListPresenter> membersInjector, Provider<StudentReviewContract.StudentReviewModel> modelProvider, Provider<StudentReviewContract.StudentReviewView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    // Each assert guards only when assertions are switched on. With them off, a null dependency
    // passes through here and surfaces later as a NullPointerException inside newInstance().
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (modelProvider != null);
    this.modelProvider = modelProvider;
    assert (viewProvider != null);
    this.viewProvider = viewProvider;
    assert (errorHandlerProvider != null);
    this.errorHandlerProvider = errorHandlerProvider;
    assert (applicationProvider != null);
    this.applicationProvider = applicationProvider;
    assert (imageLoaderProvider != null);
    this.imageLoaderProvider = imageLoaderProvider;
    assert (appManagerProvider != null);
    this.appManagerProvider = appManagerProvider;
  }
  
  @Override
  public StudentReviewListPresenter get()
  {
    return newInstance();
  }
  
  public StudentReviewListPresenter newInstance()
  {
    // Each call pulls fresh values from all six providers in constructor order and builds a new
    // presenter. injectMembers then runs the member injector on it and returns the same object.
    return MembersInjectors.injectMembers(this.membersInjector, new StudentReviewListPresenter(this.modelProvider.get(), this.viewProvider.get(), this.errorHandlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get()));
  }
  
  public static Factory<StudentReviewListPresenter> create(MembersInjector<StudentReviewListPresenter> membersInjector, Provider<StudentReviewContract.StudentReviewModel> modelProvider, Provider<StudentReviewContract.StudentReviewView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    // Static entry point. It forwards the arguments positionally to the constructor without
    // changing their order.
    return new StudentReviewListPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
