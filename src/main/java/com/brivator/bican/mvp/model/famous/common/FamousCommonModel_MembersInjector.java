/*
 * Creates FamousCommonModel objects for Dagger. It stores a members injector and providers for the
 * repository manager, Gson and Application. On each get() it asks every provider for a value,
 * builds a new model and runs member injection on it, keeping no reference to the result, so
 * repeated calls give separate models.
 */
package com.brivator.bican.mvp.model.famous.common;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamousCommonModel_MembersInjector implements Factory<FamousCommonModel>{
  private final MembersInjector<FamousCommonModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  
  public FamousCommonModel_MembersInjector(MembersInjector<FamousCommonModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    // These checks are active only with assertions enabled; without them, a null argument is
    // accepted here and the failure appears at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FamousCommonModel get() {  
    return createInstance();
  }

  public FamousCommonModel createInstance() {  
    // Java evaluates the arguments left to right, so the providers are queried in this order:
    // repository manager, Gson, Application. injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(membersInjector, new FamousCommonModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FamousCommonModel> create(MembersInjector<FamousCommonModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new FamousCommonModel_MembersInjector(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
