/*
 * Builds CollectPresenter instances for Dagger. It holds a members injector and one provider per
 * constructor dependency. Every get call reads each provider and constructs a new
 * CollectPresenter. It then passes the object through member injection before returning it. The
 * static create method is a thin wrapper around the constructor.
 */
package com.pelvodor.fumin.mvp.presenter.collect;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectPresenterFactory  implements Factory<CollectPresenter>{
  private final MembersInjector<CollectPresenter> membersInjector;
  private final Provider<IRepositoryManager> appManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CollectPresenterFactory(
      MembersInjector<CollectPresenter> membersInjector,
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    // With assertions disabled these lines do nothing, and a null provider goes unnoticed until
    // get calls it and throws a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;  
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;  
  }

  @Override
  public CollectPresenter get() {  
    // Constructor arguments are fetched in order: repository manager, Gson, Application. An
    // exception from any provider aborts the call before member injection runs.
    return MembersInjectors.injectMembers(
        membersInjector, new CollectPresenter(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get())); 
  }

  /**
   * Mirrors the constructor's parameter list exactly and returns the factory as the general
   * Factory type.
   */
  public static Factory<CollectPresenter> create(
      MembersInjector<CollectPresenter> membersInjector,
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new CollectPresenterFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
  }
}
