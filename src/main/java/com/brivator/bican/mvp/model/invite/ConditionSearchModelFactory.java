/*
 * Supplies ConditionSearchModel objects to Dagger. Each get() reads the three providers, passes
 * their values to the model's constructor and applies the members injector before returning the
 * result.
 */
package com.brivator.bican.mvp.model.invite;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConditionSearchModelFactory implements Factory<ConditionSearchModel> {
  private final MembersInjector<ConditionSearchModel> membersInjector;

  private final Provider<IRepositoryManager> sdkProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ConditionSearchModelFactory(MembersInjector<ConditionSearchModel> membersInjector,
      Provider<IRepositoryManager> sdkProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Null checks here happen only with assertions enabled; otherwise a null provider is kept and
    // is only reached when createModel calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sdkProvider != null;
    this.sdkProvider = sdkProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call builds a fresh model through createModel; nothing is cached here.
   */
  @Override
  public ConditionSearchModel get() {
    return createModel();
  }

  /**
   * Provider values are fetched at this moment, once per model. The instance is constructed first
   * and then handed to injectMembers, which returns it after member injection.
   */
  public ConditionSearchModel createModel() {
    return MembersInjectors.injectMembers(membersInjector, new ConditionSearchModel(sdkProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ConditionSearchModel> create(MembersInjector<ConditionSearchModel> membersInjector,
      Provider<IRepositoryManager> sdkProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ConditionSearchModelFactory(membersInjector, sdkProvider, gsonProvider, applicationProvider);
  }
}
