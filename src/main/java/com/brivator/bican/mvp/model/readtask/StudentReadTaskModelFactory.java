/*
 * Supplies StudentReadTaskModel objects for injection. create builds this factory from a members
 * injector and providers for the repository manager, Gson and Application. get() delegates to
 * createInstance, which constructs the model from fresh provider values and then injects its
 * members.
 */
package com.brivator.bican.mvp.model.readtask;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StudentReadTaskModelFactory implements Factory {
  private final MembersInjector<StudentReadTaskModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public StudentReadTaskModelFactory(MembersInjector<StudentReadTaskModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    // These asserts run only with Java assertions on; with them off, a null argument is stored and
    // throws NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public StudentReadTaskModel createInstance() {
    // The constructor runs first and member injection second, so injection never sees a half-built
    // object.
    return MembersInjectors.injectMembers(
        membersInjector, new StudentReadTaskModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  @Override
  public Object get() {
    // Returns Object because the raw Factory type is implemented.
    return createInstance();
  }

  public static Factory<StudentReadTaskModel> create(
      MembersInjector<StudentReadTaskModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StudentReadTaskModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
