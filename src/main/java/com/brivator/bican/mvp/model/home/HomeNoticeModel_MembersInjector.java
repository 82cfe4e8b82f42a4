/*
 * Builds HomeNoticeModel objects for Dagger from a members injector and three providers that match
 * the model's constructor. Each get() constructs a fresh model from newly provided values and
 * injects its members before returning it, caching nothing between calls.
 */
package com.brivator.bican.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeNoticeModel_MembersInjector implements Factory<HomeNoticeModel>{
  private final MembersInjector<HomeNoticeModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  
  public HomeNoticeModel_MembersInjector(MembersInjector<HomeNoticeModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    // These guards take effect only with assertions enabled. Otherwise a null provider is accepted
    // and the error shows up at the first get().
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
  public HomeNoticeModel get() {  
    return createInstance();
  }

  public HomeNoticeModel createInstance() {  
    // Arguments are evaluated in order, so the repository manager, Gson and Application providers
    // are called in turn. injectMembers returns that same model.
    return MembersInjectors.injectMembers(membersInjector, new HomeNoticeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<HomeNoticeModel> create(MembersInjector<HomeNoticeModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new HomeNoticeModel_MembersInjector(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
