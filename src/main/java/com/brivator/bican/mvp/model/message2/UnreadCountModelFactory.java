/*
 * Builds UnreadCountModel instances for the injector. get() requests one value from each of the
 * repository manager, Gson and Application providers, passes them to the constructor, and returns
 * the model after the members injector has run on it. create() is a static shortcut for the
 * constructor.
 */
package com.brivator.bican.mvp.model.message2;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Factory creates new instances of UnreadCountModel and injects its dependencies.
 */
public final class UnreadCountModelFactory implements Factory<UnreadCountModel> {

  private final MembersInjector<UnreadCountModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public UnreadCountModelFactory(
      MembersInjector<UnreadCountModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The null checks run only when assertions are enabled. Without them, a null provider is kept
    // and fails when get() dereferences it.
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
  public UnreadCountModel get() {
    // Every call produces its own UnreadCountModel from freshly requested provider values; this
    // factory keeps no instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UnreadCountModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<UnreadCountModel> create(
          MembersInjector<UnreadCountModel> membersInjector,
          Provider<IRepositoryManager> repositoryManagerProvider,
          Provider<com.google.gson.Gson> gsonProvider,
          Provider<Application> applicationProvider) {
    return new UnreadCountModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
