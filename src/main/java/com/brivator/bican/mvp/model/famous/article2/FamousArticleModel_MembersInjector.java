/*
 * Builds FamousArticleModel instances for Dagger from one provider per constructor argument plus a
 * members injector. Each get() pulls fresh values from the three providers, constructs the model
 * and runs member injection on it before returning it. Nothing is cached, so every get() yields a
 * new model; any single-instance scoping has to come from whatever wraps this factory.
 */
package com.brivator.bican.mvp.model.famous.article2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamousArticleModel_MembersInjector implements Factory<FamousArticleModel>{
  private final MembersInjector<FamousArticleModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  
  public FamousArticleModel_MembersInjector(MembersInjector<FamousArticleModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    // Java asserts run only when assertions are enabled. Otherwise a null provider is stored
    // silently and fails later with a NullPointerException inside createInstance.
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
  public FamousArticleModel get() {  
    return createInstance();
  }

  public FamousArticleModel createInstance() {  
    return MembersInjectors.injectMembers(membersInjector, new FamousArticleModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FamousArticleModel> create(MembersInjector<FamousArticleModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new FamousArticleModel_MembersInjector(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
