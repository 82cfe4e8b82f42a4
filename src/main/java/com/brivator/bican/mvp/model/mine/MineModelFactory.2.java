/*
 * Builds MineModel objects for Dagger from a repository manager, a Gson and an Application, each
 * read from its own provider at construction time. It then passes every new model through the
 * MembersInjector. get and newInstance do the same work, and create wraps the constructor.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineModelFactory
    implements Factory<MineModel> {
  private final MembersInjector<MineModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public MineModelFactory(MembersInjector<MineModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts run only when assertions are enabled; a null provider otherwise passes through
    // and fails when newInstance calls its get.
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
  public MineModel get() {
    return newInstance();
  }

  public MineModel newInstance() {
    // Providers are queried once per model, so whether models share a Gson or Application depends
    // on what those providers return.
    return MembersInjectors.injectMembers(membersInjector, new MineModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MineModel> create(
      MembersInjector<MineModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
