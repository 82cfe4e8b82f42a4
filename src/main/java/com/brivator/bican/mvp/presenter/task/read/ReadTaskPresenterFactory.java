/*
 * Produces ReadTaskPresenter instances for Dagger. Each get() call runs createInstance, which
 * reads the six providers, constructs a fresh presenter with their values in parameter order, and
 * then applies the members injector before returning it. The factory keeps no instance of its own,
 * and create merely calls the constructor with the same seven arguments.
 */
package com.brivator.bican.mvp.presenter.task.read;

import android.app.Application;

import com.brivator.bican.mvp.contract.readtask.EmptyReadContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReadTaskPresenterFactory implements Factory<ReadTaskPresenter> {
  /**
   * Fills injected members of each presenter once it has been constructed.
   */
  private final MembersInjector<ReadTaskPresenter> membersInjector;

  private final Provider<EmptyReadContract.EmptyReadModel> modelProvider;

  private final Provider<EmptyReadContract.EmptyReadView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The ImageLoader source, used as the fifth constructor argument; cacheConfigProvider is the
   * AppManager source for the sixth.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appConfigProvider;

  private final Provider<com.jess.arms.integration.AppManager> cacheConfigProvider;

  @Override
  public ReadTaskPresenter get() {
    // No caching here: every call constructs a new presenter.
    return createInstance();
  }

  public ReadTaskPresenterFactory(MembersInjector<ReadTaskPresenter> membersInjector, Provider<EmptyReadContract.EmptyReadModel> modelProvider, Provider<EmptyReadContract.EmptyReadView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appConfigProvider, Provider<com.jess.arms.integration.AppManager> cacheConfigProvider) {  
    // All seven inputs must be non-null; the asserts catch a null only when assertions are
    // enabled.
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



  public ReadTaskPresenter createInstance() {
      // Provider order must match the presenter's constructor. Member injection follows
      // construction, so the constructor cannot rely on injected members.
      return MembersInjectors.injectMembers(
        membersInjector,
        new ReadTaskPresenter(
            modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), appConfigProvider.get(), cacheConfigProvider.get()
      )
      );
    }

    public static Factory<ReadTaskPresenter> create(MembersInjector<ReadTaskPresenter> membersInjector, Provider<EmptyReadContract.EmptyReadModel> modelProvider, Provider<EmptyReadContract.EmptyReadView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appConfigProvider, Provider<com.jess.arms.integration.AppManager> cacheConfigProvider) {  
    return new ReadTaskPresenterFactory( membersInjector,  modelProvider,  viewProvider,  errorHandlerProvider,  applicationProvider,  appConfigProvider,  cacheConfigProvider);  
}
}
