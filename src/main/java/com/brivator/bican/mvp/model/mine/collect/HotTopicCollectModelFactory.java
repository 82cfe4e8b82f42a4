/*
 * Creates HotTopicCollectModel objects for Dagger. Each get() reads a repository manager, a Gson
 * and an Application from the providers and builds a new model with them in that order. It then
 * applies the members injector to that model. create is the static entry point that turns the four
 * dependencies into a factory.
 */
package com.brivator.bican.mvp.model.mine.collect;

import android.app.Application;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 此类由Dagger 2自动生成. 请不要手动修改.
 */
public final class HotTopicCollectModelFactory implements dagger.internal.Factory<HotTopicCollectModel>{
  private final dagger.MembersInjector<HotTopicCollectModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public HotTopicCollectModelFactory(dagger.MembersInjector<HotTopicCollectModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert checks only when Java assertions are enabled; otherwise a null provider is kept
    // and first fails inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HotTopicCollectModel get() {
    // The constructor runs before member injection, and every call returns a newly built model.
    return MembersInjectors.injectMembers(
        membersInjector,
        new HotTopicCollectModel(
            appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static dagger.internal.Factory<HotTopicCollectModel> create(
      dagger.MembersInjector<HotTopicCollectModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HotTopicCollectModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
  }
}
