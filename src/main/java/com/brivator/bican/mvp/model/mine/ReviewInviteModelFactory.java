/*
 * Produces ReviewInviteModel objects for Dagger. On each get() it reads a repository manager, a
 * Gson and an Application from its providers and passes them to a new model in that order. The
 * members injector is then applied to that model. The static create method packs the four
 * dependencies into a new factory.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 此类由Dagger 2自动生成. 请不要手动修改.
 */
public final class ReviewInviteModelFactory implements dagger.internal.Factory<ReviewInviteModel>{
  private final dagger.MembersInjector<ReviewInviteModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ReviewInviteModelFactory(dagger.MembersInjector<ReviewInviteModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider1,
      Provider<Application> applicationProvider1) {
    // These checks apply only when Java assertions are turned on; without them a null provider is
    // kept and fails when get() calls it.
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
  public ReviewInviteModel get() {
    // Every call yields a new instance, with member injection applied after construction.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ReviewInviteModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static dagger.internal.Factory<ReviewInviteModel> create(
      dagger.MembersInjector<ReviewInviteModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider1,
      Provider<Application> applicationProvider1) {
    return new ReviewInviteModelFactory(membersInjector, appManagerProvider, gsonProvider1, applicationProvider1);
  }
}
