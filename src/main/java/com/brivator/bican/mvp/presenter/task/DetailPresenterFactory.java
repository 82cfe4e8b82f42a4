/*
 * Creates a DetailPresenter for Dagger each time get() is called. The constructor keeps the member
 * injector and six providers. newInstance() asks each provider for a value, builds the presenter
 * from the EmptyContract model and view plus the four shared collaborators, and then applies
 * member injection. No instance is remembered, so two get() calls yield two separate presenters
 * unless a scoping wrapper sits around this factory.
 */
package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.brivator.bican.mvp.contract.task.EmptyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailPresenterFactory
  implements Factory<DetailPresenter>
{
  private final MembersInjector<DetailPresenter> membersInjector;
  private final Provider<EmptyContract.EmptyModel> modelProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<EmptyContract.EmptyView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  public DetailPresenterFactory(MembersInjector<DetailPresenter> membersInjector, Provider<EmptyContract.EmptyModel> modelProvider, Provider<EmptyContract.EmptyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    // These checks only run with Java assertions enabled. Without them, a null provider is kept
    // and only fails with a NullPointerException when get() first dereferences it.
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
  public DetailPresenter get()
  {
    return newInstance();
  }
  
  public DetailPresenter newInstance()
  {
    // Every call resolves all six providers again, in the presenter constructor's argument order.
    // An exception from any provider stops construction before member injection.
    return MembersInjectors.injectMembers(this.membersInjector, new DetailPresenter(this.modelProvider.get(), this.viewProvider.get(), this.errorHandlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get()));
  }
  
  public static Factory<DetailPresenter> create(MembersInjector<DetailPresenter> membersInjector, Provider<EmptyContract.EmptyModel> modelProvider, Provider<EmptyContract.EmptyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    // A static shortcut for the constructor, taking the same arguments in the same order.
    return new DetailPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
