/*
 * Builds TaskPublishPresenter objects for Dagger. The constructor or create() stores one
 * MembersInjector and six Providers. Each get() goes through newInstance(), which takes a fresh
 * value from every provider, passes the values to the presenter constructor, and then runs member
 * injection on the result. Nothing is cached here, so each get() returns a new presenter unless
 * whoever wraps this factory adds scoping. The providers are only read at get() time, never while
 * the factory is being built.
 */
package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.brivator.bican.mvp.contract.task.BaseTaskContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractPresenterFactory
  implements Factory<TaskPublishPresenter>
{
  private final MembersInjector<TaskPublishPresenter> membersInjector;
  private final Provider<BaseTaskContract.BaseTaskModel> modelProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<BaseTaskContract.BaseTaskView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  public ContractPresenterFactory(MembersInjector<TaskPublishPresenter> membersInjector, Provider<BaseTaskContract.BaseTaskModel> modelProvider, Provider<BaseTaskContract.BaseTaskView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    // These asserts are checked only when Java assertions are enabled at runtime. Otherwise a null
    // argument is stored silently and fails with a NullPointerException on the first get().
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
  public TaskPublishPresenter get()
  {
    return newInstance();
  }
  
  public TaskPublishPresenter newInstance()
  {
    // Provider values are fetched in constructor-argument order: model, view, error handler,
    // application, image loader, app manager. If any provider throws, no presenter is built and
    // member injection never runs. Otherwise injectMembers fills the new presenter's injectable
    // members and returns that same instance.
    return MembersInjectors.injectMembers(this.membersInjector, new TaskPublishPresenter(this.modelProvider.get(), this.viewProvider.get(), this.errorHandlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get()));
  }
  
  public static Factory<TaskPublishPresenter> create(MembersInjector<TaskPublishPresenter> membersInjector, Provider<BaseTaskContract.BaseTaskModel> modelProvider, Provider<BaseTaskContract.BaseTaskView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    // Equivalent to calling the constructor directly. The arguments are positional and follow the
    // constructor's order, not the order the fields are declared in.
    return new ContractPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
