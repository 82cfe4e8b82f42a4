/*
 * Supplies WordCollectionModel objects to Dagger. Each get() builds the model from the repository
 * manager, Gson and Application providers and then runs the members injector on it.
 */
package com.brivator.bican.mvp.model.wordcollection;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WordCollectionModelFactory implements Factory<WordCollectionModel> {
  private final MembersInjector<WordCollectionModel> membersInjector;

  private final Provider<IRepositoryManager> sdkProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WordCollectionModelFactory(MembersInjector<WordCollectionModel> membersInjector,
      Provider<IRepositoryManager> sdkProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These non-null checks apply only when assertions are switched on at runtime.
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
   * Returns a newly created model on each call via createModel; there is no caching here.
   */
  @Override
  public WordCollectionModel get() {
    return createModel();
  }

  /**
   * Provider values are obtained per model at this point. The constructed instance passes through
   * injectMembers, which injects its members and returns the same object.
   */
  public WordCollectionModel createModel() {
    return MembersInjectors.injectMembers(membersInjector, new WordCollectionModel(sdkProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<WordCollectionModel> create(MembersInjector<WordCollectionModel> membersInjector,
      Provider<IRepositoryManager> sdkProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WordCollectionModelFactory(membersInjector, sdkProvider, gsonProvider, applicationProvider);
  }
}
