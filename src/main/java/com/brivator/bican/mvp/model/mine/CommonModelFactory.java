/*
 * Builds CommonModel instances for Dagger by reading one value from each of three providers,
 * constructing the model, and applying the MembersInjector to the result. The static create method
 * and the public constructor are interchangeable ways to obtain the factory.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonModelFactory implements Factory<CommonModel> {
  /**
   * Applied after the constructor returns, so any member injection sees a model whose constructor
   * arguments are already set.
   */
  private final MembersInjector<CommonModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CommonModelFactory(MembersInjector<CommonModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Asserts fire only with assertions enabled; without them a null provider fails at its first
    // get call.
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
  public CommonModel get() {
    // Delegates to newInstance and stores nothing, so each call yields a separate CommonModel.
    return newInstance();
  }

  public CommonModel newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new CommonModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<CommonModel> create(MembersInjector<CommonModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommonModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
