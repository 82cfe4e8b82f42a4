/*
 * Dagger factory that builds a FreeWriteModel. get() reads the repository manager, Gson and
 * Application from their providers and calls the constructor. It then passes the result through
 * the members injector before returning it. Each call of get() makes a new instance. The static
 * create method only forwards to the constructor.
 */
package com.brivator.bican.mvp.model.freewrite;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FreeWriteModelFactory implements Factory<FreeWriteModel> {
  private final MembersInjector<FreeWriteModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public FreeWriteModelFactory(MembersInjector<FreeWriteModel> membersInjector, Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    // These null checks are Java asserts, so they take effect only with assertions enabled.
    // Otherwise a null provider surfaces later, when get() calls it.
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
  public FreeWriteModel get() {  
    // Constructor arguments are resolved in parameter order, and member injection runs on the
    // fully constructed object.
    return MembersInjectors.injectMembers(membersInjector, new FreeWriteModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FreeWriteModel> create(MembersInjector<FreeWriteModel> membersInjector, Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new FreeWriteModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
  }
}
