/*
 * Creates HomeModel instances for Dagger. Each get() takes values from the repository manager,
 * Gson and Application providers, builds a new model, runs member injection on it and returns it.
 * No instance is kept, so repeated calls yield separate models unless a wrapping scope caches
 * them.
 */
package com.brivator.bican.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeModel_MembersInjector implements Factory<HomeModel>{
  private final MembersInjector<HomeModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  
  public HomeModel_MembersInjector(MembersInjector<HomeModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    // Asserts are skipped unless assertions are enabled, so a null provider can slip through here
    // and fail in createInstance.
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
  public HomeModel get() {  
    return createInstance();
  }

  public HomeModel createInstance() {  
    // The providers are queried left to right in argument order, and injectMembers returns the
    // same instance it receives.
    return MembersInjectors.injectMembers(membersInjector, new HomeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<HomeModel> create(MembersInjector<HomeModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new HomeModel_MembersInjector(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
