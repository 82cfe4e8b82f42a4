/*
 * Builds a fresh GsonAppModel each time get() is called. It draws the repository manager, Gson and
 * Application from their providers in constructor order, then applies the members injector to the
 * new object. No instance is held between calls.
 */
package com.brivator.bican.mvp.model.stub;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GsonAppModelFactory implements Factory<GsonAppModel> {
  private final MembersInjector<GsonAppModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GsonAppModelFactory(
      MembersInjector<GsonAppModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The assert checks only run with assertions enabled; without them, a null provider is
    // accepted here and fails with a NullPointerException the first time get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GsonAppModel get() {
    return createInstance();
  }

  /**
   * Each provider is asked once per call, and member injection runs on the already constructed
   * model, never before the constructor returns.
   */
  public GsonAppModel createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new GsonAppModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor, returning the factory typed as the Factory interface.
   */
  public static Factory<GsonAppModel> create(
      MembersInjector<GsonAppModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GsonAppModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
