/*
 * Makes SettingsModel2 objects for Dagger. get() draws the repository manager, Gson and
 * Application from their providers, builds a new SettingsModel2 with them in that order and passes
 * it through the members injector. create is the static entry point that wraps the four
 * dependencies in a factory.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 此类由Dagger 2自动生成. 请不要手动修改.
 */
public final class SettingsModelFactory2 implements dagger.internal.Factory<SettingsModel2>{
  private final dagger.MembersInjector<SettingsModel2> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SettingsModelFactory2(dagger.MembersInjector<SettingsModel2> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider1,
      Provider<Application> applicationProvider1) {
    // The asserts fire only with assertions enabled; otherwise nulls are accepted here and surface
    // on the first get().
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
  public SettingsModel2 get() {
    // A new model is built per call, and members are injected only after the constructor has run.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SettingsModel2(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static dagger.internal.Factory<SettingsModel2> create(
      dagger.MembersInjector<SettingsModel2> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider1,
      Provider<Application> applicationProvider1) {
    return new SettingsModelFactory2(membersInjector, appManagerProvider, gsonProvider1, applicationProvider1);
  }
}
