/*
 * Builds a new DataModel on every get() call. It pulls the repository manager, Gson and
 * Application from their providers, in constructor argument order, and then runs the members
 * injector over the fresh instance. Nothing is cached here, so any reuse of a single instance is
 * up to the caller.
 */
package com.brivator.bican.mvp.model.composition;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DataModelFactory implements Factory<DataModel> {
  private final MembersInjector<DataModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DataModelFactory(
      MembersInjector<DataModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // silently and only throws a NullPointerException once get() calls it.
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
  public DataModel get() {
    return createInstance();
  }

  /**
   * Each provider is queried once per call, and member injection runs only after the constructor
   * has finished, so injected members are set on a fully built model.
   */
  public DataModel createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new DataModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor but returns the factory typed as the
   * Factory interface.
   */
  public static Factory<DataModel> create(
      MembersInjector<DataModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DataModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
