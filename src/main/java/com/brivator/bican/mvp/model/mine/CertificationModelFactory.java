/*
 * Creates CertificationModel objects for Dagger. Each get() call pulls a repository manager, a
 * Gson and an Application from the stored providers and passes them, in that order, to a new
 * model. It then runs the members injector on that model. The static create method wraps the four
 * dependencies in a factory.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 此类由Dagger 2自动生成. 请不要手动修改.
 */
public final class CertificationModelFactory implements dagger.internal.Factory<CertificationModel>{
  private final dagger.MembersInjector<CertificationModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CertificationModelFactory(dagger.MembersInjector<CertificationModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider1,
      Provider<Application> applicationProvider1) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider shows
    // up later as a NullPointerException inside get().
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
  public CertificationModel get() {
    // A fresh model is constructed on every call, and the members injector runs only after the
    // constructor dependencies are set.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CertificationModel(
            appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static dagger.internal.Factory<CertificationModel> create(
      dagger.MembersInjector<CertificationModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider1,
      Provider<Application> applicationProvider1) {
    return new CertificationModelFactory(
        membersInjector, appManagerProvider, gsonProvider1, applicationProvider1);
  }
}
