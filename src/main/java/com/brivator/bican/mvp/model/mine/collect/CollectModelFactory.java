/*
 * Supplies CollectModel objects to Dagger. get() obtains a repository manager, a Gson and an
 * Application from the providers and passes them in that order to a new CollectModel. The members
 * injector then runs on that object. create is the static helper that bundles the four
 * dependencies into a factory.
 */
package com.brivator.bican.mvp.model.mine.collect;

import android.app.Application;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 此类由Dagger 2自动生成. 请不要手动修改.
 */
public final class CollectModelFactory implements dagger.internal.Factory<CollectModel>{
  private final dagger.MembersInjector<CollectModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CollectModelFactory(dagger.MembersInjector<CollectModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider1,
      Provider<Application> applicationProvider1) {
    // These asserts run only with assertions enabled, so a null normally reaches get() and fails
    // there instead of here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
    assert gsonProvider1 != null;
    this.gsonProvider = gsonProvider1;
    assert applicationProvider1 != null;
    this.applicationProvider = applicationProvider1;
  }

  @Override
  public CollectModel get() {
    // Each call constructs a new model first and injects its members afterwards.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CollectModel(
            appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static dagger.internal.Factory<CollectModel> create(
      dagger.MembersInjector<CollectModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider1,
      Provider<Application> applicationProvider1) {
    return new CollectModelFactory(
        membersInjector, appManagerProvider, gsonProvider1, applicationProvider1);
  }
}
