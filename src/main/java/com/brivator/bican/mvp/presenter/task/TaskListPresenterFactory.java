/*
 * Creates TaskListPresenter instances when Dagger asks for one. The constructor records a
 * MembersInjector and six providers for the write-task model, view, error handler, application,
 * image loader and app manager. get() forwards to newInstance(), which reads all six providers,
 * builds a presenter, and returns it after member injection. The factory keeps no reference to
 * what it builds, so each get() gives a new presenter unless an outer scope caches it.
 */
package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.brivator.bican.mvp.contract.task.WriteTaskContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskListPresenterFactory
  implements Factory<TaskListPresenter>
{
  private final MembersInjector<TaskListPresenter> membersInjector;
  private final Provider<WriteTaskContract.WriteTaskModel> modelProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<WriteTaskContract.WriteTaskView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  public TaskListPresenterFactory(MembersInjector<TaskListPresenter> membersInjector, Provider<WriteTaskContract.WriteTaskModel> modelProvider, Provider<WriteTaskContract.WriteTaskView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    // Null checks only happen with assertions enabled. Otherwise a null provider is stored and
    // only fails when newInstance() first calls get() on it.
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
  public TaskListPresenter get()
  {
    return newInstance();
  }
  
  public TaskListPresenter newInstance()
  {
    // All six providers are read anew on every call, in constructor-argument order. If one throws,
    // the presenter is never built. Otherwise injectMembers finishes member injection and returns
    // it.
    return MembersInjectors.injectMembers(this.membersInjector, new TaskListPresenter(this.modelProvider.get(), this.viewProvider.get(), this.errorHandlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get()));
  }
  
  public static Factory<TaskListPresenter> create(MembersInjector<TaskListPresenter> membersInjector, Provider<WriteTaskContract.WriteTaskModel> modelProvider, Provider<WriteTaskContract.WriteTaskView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    // Static convenience method. It passes the arguments to the constructor positionally, in the
    // order given.
    return new TaskListPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
