/*
 * Creates InviteReviewModel instances for Dagger. It holds a members injector and three providers
 * matching the model's constructor. Each get() builds a brand-new model from freshly provided
 * arguments, applies member injection and returns it, with no caching between calls.
 */
package com.brivator.bican.mvp.model.famous.review;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InviteReviewModel_MembersInjector implements Factory<InviteReviewModel>{
  private final MembersInjector<InviteReviewModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  
  public InviteReviewModel_MembersInjector(MembersInjector<InviteReviewModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    // These asserts guard against null only when assertions are enabled. Otherwise nulls pass
    // through and fail later at get().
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
  public InviteReviewModel get() {  
    return createInstance();
  }

  public InviteReviewModel createInstance() {  
    // Arguments are evaluated left to right, so the repository manager is provided first, then
    // Gson, then Application. The injector returns the same model instance.
    return MembersInjectors.injectMembers(membersInjector, new InviteReviewModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<InviteReviewModel> create(MembersInjector<InviteReviewModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new InviteReviewModel_MembersInjector(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
