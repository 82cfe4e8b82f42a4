/*
 * Supplies WordDetailModel objects to Dagger. Every get() creates the model from the current
 * provider values and passes it through the members injector before returning it.
 */
package com.brivator.bican.mvp.model.wordcollection;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WordDetailModelFactory implements Factory<WordDetailModel> {
  private final MembersInjector<WordDetailModel> membersInjector;

  private final Provider<IRepositoryManager> sdkProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WordDetailModelFactory(MembersInjector<WordDetailModel> membersInjector,
      Provider<IRepositoryManager> sdkProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Assertions check the arguments only when enabled; otherwise nulls are stored unchanged.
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
   * Each call yields a separate model through createModel.
   */
  @Override
  public WordDetailModel get() {
    return createModel();
  }

  /**
   * All three providers are queried once per model here. injectMembers injects the constructed
   * model's members and returns it to the caller.
   */
  public WordDetailModel createModel() {
    return MembersInjectors.injectMembers(membersInjector, new WordDetailModel(sdkProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<WordDetailModel> create(MembersInjector<WordDetailModel> membersInjector,
      Provider<IRepositoryManager> sdkProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WordDetailModelFactory(membersInjector, sdkProvider, gsonProvider, applicationProvider);
  }
}
