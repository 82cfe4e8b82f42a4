/*
 * Supplies ProfileModel objects to Dagger. get() asks each of the three providers for a value and
 * constructs a new ProfileModel with repository manager, Gson and Application in that order. It
 * then hands the instance to the stored members injector. create is a static shortcut that builds
 * a factory from the same four arguments.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 此类由Dagger 2自动生成. 请不要手动修改.
 */
public final class ProfileModelFactory implements dagger.internal.Factory<ProfileModel>{
  private final dagger.MembersInjector<ProfileModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ProfileModelFactory(dagger.MembersInjector<ProfileModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider1,
      Provider<Application> applicationProvider1) {
    // Each assert runs only with assertions enabled, so on a normal run a null argument is stored
    // as is and fails on the first get().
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
  public ProfileModel get() {
    // Constructor dependencies come first; member injection runs on the finished object, and a new
    // object is returned per call.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ProfileModel(
            appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static dagger.internal.Factory<ProfileModel> create(
      dagger.MembersInjector<ProfileModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider1,
      Provider<Application> applicationProvider1) {
    return new ProfileModelFactory(
        membersInjector, appManagerProvider, gsonProvider1, applicationProvider1);
  }
}
