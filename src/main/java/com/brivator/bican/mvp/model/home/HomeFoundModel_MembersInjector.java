/*
 * Supplies HomeFoundModel to Dagger. It keeps a members injector and providers for the repository
 * manager, Gson and Application. Each get() builds a new model from freshly provided values and
 * runs member injection on it, so two calls return two distinct objects.
 */
package com.brivator.bican.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeFoundModel_MembersInjector implements Factory<HomeFoundModel>{
  private final MembersInjector<HomeFoundModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  
  public HomeFoundModel_MembersInjector(MembersInjector<HomeFoundModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    // The null checks work only when Java assertions are enabled. Without them, a null provider is
    // accepted and fails later at get().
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
  public HomeFoundModel get() {  
    return createInstance();
  }

  public HomeFoundModel createInstance() {  
    // Arguments are evaluated left to right, so the three providers are asked in order before
    // injectMembers returns the same object.
    return MembersInjectors.injectMembers(membersInjector, new HomeFoundModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<HomeFoundModel> create(MembersInjector<HomeFoundModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new HomeFoundModel_MembersInjector(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
