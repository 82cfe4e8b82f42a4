/*
 * Produces EssayTaskModel objects for injection. The static create builds the factory from a
 * members injector and three providers. Every get() goes through createInstance, which resolves
 * the providers, constructs the model and then applies member injection.
 */
package com.brivator.bican.mvp.model.essay;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EssayTaskModelFactory implements Factory {
  /**
   * Runs after construction on each new EssayTaskModel to fill any injected fields or methods.
   */
  private final MembersInjector<EssayTaskModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public EssayTaskModelFactory(MembersInjector<EssayTaskModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    // These asserts take effect only with Java assertions enabled; otherwise a null argument is
    // kept and fails with a NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public EssayTaskModel createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new EssayTaskModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  @Override
  public Object get() {
    // Returns Object because the factory implements the raw Factory type; createInstance gives the
    // typed result.
    return createInstance();
  }

  public static Factory<EssayTaskModel> create(
      MembersInjector<EssayTaskModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EssayTaskModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
