/*
 * Builds CollectionModel objects for Dagger. On each get() it pulls the repository manager, Gson
 * and Application from their providers and passes them in that order to a new model. It then
 * passes the model through the members injector. The static create method wraps the four
 * dependencies in a new factory.
 */
package com.brivator.bican.mvp.model.mine.collect;

import android.app.Application;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 此类由Dagger 2自动生成. 请不要手动修改.
 */
public final class CollectionModelFactory implements dagger.internal.Factory<CollectionModel>{
  private final dagger.MembersInjector<CollectionModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CollectionModelFactory(dagger.MembersInjector<CollectionModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts only take effect when Java assertions are enabled; otherwise a null provider is
    // stored and fails on the first get().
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
  public CollectionModel get() {
    // A new instance is created per call, with member injection running after the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CollectionModel(
            appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static dagger.internal.Factory<CollectionModel> create(
      dagger.MembersInjector<CollectionModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CollectionModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
  }
}
