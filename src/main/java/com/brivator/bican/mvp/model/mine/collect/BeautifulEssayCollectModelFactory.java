/*
 * Creates BeautifulEssayCollectModel objects for Dagger. Each get() takes a repository manager, a
 * Gson and an Application from the stored providers and constructs a new model with them in that
 * order. It then runs the members injector on that model. The static create method builds a
 * factory from the same four arguments.
 */
package com.brivator.bican.mvp.model.mine.collect;

import android.app.Application;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 此类由Dagger 2自动生成. 请不要手动修改.
 */
public final class BeautifulEssayCollectModelFactory implements dagger.internal.Factory<BeautifulEssayCollectModel>{
  private final dagger.MembersInjector<BeautifulEssayCollectModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public BeautifulEssayCollectModelFactory(dagger.MembersInjector<BeautifulEssayCollectModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider1,
      Provider<Application> applicationProvider1) {
    // The asserts take effect only when Java assertions are enabled; on a run without them a null
    // provider is stored and fails at get().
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
  public BeautifulEssayCollectModel get() {
    // The model is fully constructed before member injection, and each call returns a distinct
    // instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BeautifulEssayCollectModel(
            appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static dagger.internal.Factory<BeautifulEssayCollectModel> create(
      dagger.MembersInjector<BeautifulEssayCollectModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider1,
      Provider<Application> applicationProvider1) {
    return new BeautifulEssayCollectModelFactory(
        membersInjector, appManagerProvider, gsonProvider1, applicationProvider1);
  }
}
