/*
 * Builds BannerDetailModel objects on demand for Dagger. Every get() queries the three providers,
 * constructs a fresh model and runs the members injector on it before returning it. Because
 * nothing is cached, a caller that needs one shared model per screen must scope this factory
 * elsewhere.
 */
package com.brivator.bican.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BannerDetailModel_MembersInjector implements Factory<BannerDetailModel>{
  private final MembersInjector<BannerDetailModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  
  public BannerDetailModel_MembersInjector(MembersInjector<BannerDetailModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // causes a NullPointerException on the first get().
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
  public BannerDetailModel get() {  
    return createInstance();
  }

  public BannerDetailModel createInstance() {  
    // The providers are called in argument order: repository manager, Gson, Application.
    // injectMembers returns the instance it was given.
    return MembersInjectors.injectMembers(membersInjector, new BannerDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<BannerDetailModel> create(MembersInjector<BannerDetailModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new BannerDetailModel_MembersInjector(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
