/*
 * Produces TaskDescriptionPresenter objects for Dagger. The factory stores a MembersInjector and
 * six providers, covering the EmptyTaskContract model and view and four shared collaborators. On
 * each get(), newInstance() takes a value from every provider, passes them to the presenter
 * constructor, and applies member injection before returning. No presenter is kept between calls,
 * so every get() yields a new one unless scoping is added around this factory.
 */
package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.brivator.bican.mvp.contract.task.EmptyTaskContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskDescriptionPresenterFactory
  implements Factory<TaskDescriptionPresenter>
{
  private final MembersInjector<TaskDescriptionPresenter> membersInjector;
  private final Provider<EmptyTaskContract.EmptyTaskModel> modelProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<EmptyTaskContract.EmptyTaskView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  public TaskDescriptionPresenterFactory(MembersInjector<TaskDescriptionPresenter> membersInjector, Provider<EmptyTaskContract.EmptyTaskModel> modelProvider, Provider<EmptyTaskContract.EmptyTaskView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    // These null checks take effect only when the runtime enables assertions. Otherwise a null
    // provider is accepted here and throws a NullPointerException at its first get().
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
  public TaskDescriptionPresenter get()
  {
    return newInstance();
  }
  
  public TaskDescriptionPresenter newInstance()
  {
    // Providers are queried in the presenter constructor's parameter order. A failure in any of
    // them aborts before the presenter exists. On success, injectMembers completes member
    // injection and hands back the same presenter.
    return MembersInjectors.injectMembers(this.membersInjector, new TaskDescriptionPresenter(this.modelProvider.get(), this.viewProvider.get(), this.errorHandlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get()));
  }
  
  public static Factory<TaskDescriptionPresenter> create(MembersInjector<TaskDescriptionPresenter> membersInjector, Provider<EmptyTaskContract.EmptyTaskModel> modelProvider, Provider<EmptyTaskContract.EmptyTaskView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    // Static factory method. It calls the constructor with the arguments in exactly the order
    // received.
    return new TaskDescriptionPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
