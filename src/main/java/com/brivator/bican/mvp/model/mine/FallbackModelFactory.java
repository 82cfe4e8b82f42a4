/*
 * Creates FallbackModel objects on demand. get reads the repository manager, Gson and Application
 * providers, builds a new model from those three values, and passes it through the members
 * injector before returning it. Because a fresh model is made on every call, any single-instance
 * behaviour has to come from how this factory is wrapped. create simply forwards its four
 * arguments to the constructor.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FallbackModelFactory implements Factory<FallbackModel> {
  private final MembersInjector<FallbackModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FallbackModelFactory(
      MembersInjector<FallbackModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These assert statements are effective only with assertions switched on. In a normal run a
    // null argument passes silently and fails later in get.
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
  public FallbackModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new FallbackModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FallbackModel> create(
      MembersInjector<FallbackModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FallbackModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
