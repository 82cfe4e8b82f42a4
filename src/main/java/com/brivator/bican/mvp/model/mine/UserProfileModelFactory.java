/*
 * Builds UserProfileModel objects for Dagger from three providers and a MembersInjector.
 * newInstance feeds each provider's value into the constructor and then injects members into the
 * result. get forwards to newInstance, and create returns a new factory from the same four
 * arguments.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserProfileModelFactory
    implements Factory<UserProfileModel> {
  private final MembersInjector<UserProfileModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public UserProfileModelFactory(MembersInjector<UserProfileModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // With assertions disabled these checks are skipped, so a null provider is only noticed when
    // newInstance calls it.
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
  public UserProfileModel get() {
    // Nothing is cached, so each call constructs and injects another model.
    return newInstance();
  }

  public UserProfileModel newInstance() {
    // A provider that returns a shared object gives every model the same instance; one that
    // creates objects gives each model its own.
    return MembersInjectors.injectMembers(membersInjector, new UserProfileModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<UserProfileModel> create(MembersInjector<UserProfileModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserProfileModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
