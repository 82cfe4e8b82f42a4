/*
 * Builds CollectPresenterBase instances for Dagger. It stores one provider for each constructor
 * argument together with a members injector. Each get call creates a separate instance from the
 * providers' current values and runs member injection on it before returning it. The static create
 * method simply forwards its arguments to the constructor.
 */
package com.pelvodor.fumin.mvp.presenter.collect;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectPresenterBaseFactory  implements Factory<CollectPresenterBase>{
  private final MembersInjector<CollectPresenterBase> membersInjector;
  private final Provider<IRepositoryManager> appManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CollectPresenterBaseFactory(
      MembersInjector<CollectPresenterBase> membersInjector,
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    // The null checks use assert, so they have no effect unless assertions are enabled. A null
    // provider would then only fail once get dereferences it.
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
  public CollectPresenterBase get() {  
    // The providers are queried in constructor order. The new object is fully constructed before
    // members injection touches it, so injected members may rely on the constructor fields already
    // being set.
    return MembersInjectors.injectMembers(
        membersInjector, new CollectPresenterBase(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get())); 
  }

  /**
   * Its parameters match the constructor one to one, so the argument order must stay repository
   * manager, Gson, Application.
   */
  public static Factory<CollectPresenterBase> create(
      MembersInjector<CollectPresenterBase> membersInjector,
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new CollectPresenterBaseFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
  }
}
