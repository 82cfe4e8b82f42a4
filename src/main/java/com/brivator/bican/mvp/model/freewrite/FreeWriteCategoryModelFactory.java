/*
 * Dagger factory that builds a FreeWriteCategoryModel. get() pulls the repository manager, Gson
 * and Application from its three providers and passes them to the constructor. It then hands the
 * new object to the members injector so that field-injected members are set before it is returned.
 * Each call of get() constructs a new instance. create is a static shorthand for the constructor.
 */
package com.brivator.bican.mvp.model.freewrite;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FreeWriteCategoryModelFactory implements Factory<FreeWriteCategoryModel> {
  private final MembersInjector<FreeWriteCategoryModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public FreeWriteCategoryModelFactory(MembersInjector<FreeWriteCategoryModel> membersInjector, Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // here and fails later, inside get().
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
  public FreeWriteCategoryModel get() {  
    // The order is constructor injection first and member injection second. The returned model
    // therefore has both its constructor arguments and its repository field set.
    return MembersInjectors.injectMembers(membersInjector, new FreeWriteCategoryModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FreeWriteCategoryModel> create(MembersInjector<FreeWriteCategoryModel> membersInjector, Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new FreeWriteCategoryModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
  }
}
