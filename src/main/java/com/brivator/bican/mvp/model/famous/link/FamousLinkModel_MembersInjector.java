/*
 * Supplies FamousLinkModel to Dagger through a Factory. Each get() fetches the repository manager,
 * Gson and Application from their providers, constructs a fresh model and passes it through the
 * members injector before returning it. No instance is kept between calls, so scoping is not done
 * in this class.
 */
package com.brivator.bican.mvp.model.famous.link;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamousLinkModel_MembersInjector implements Factory<FamousLinkModel>{
  private final MembersInjector<FamousLinkModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  
  public FamousLinkModel_MembersInjector(MembersInjector<FamousLinkModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    // This null check is skipped entirely when assertions are disabled. A missing provider would
    // then surface only as a NullPointerException in createInstance.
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
  public FamousLinkModel get() {  
    return createInstance();
  }

  public FamousLinkModel createInstance() {  
    // The providers are asked in argument order, and injectMembers hands back the object it was
    // passed.
    return MembersInjectors.injectMembers(membersInjector, new FamousLinkModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FamousLinkModel> create(MembersInjector<FamousLinkModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new FamousLinkModel_MembersInjector(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
