/*
 * Factory for FamousTeacherModel used by the injection graph. create stores the supertype member
 * injector and the providers for the repository manager, Gson and Application. Each get builds a
 * new model from fresh provider values and runs it through the member injector. No instance is
 * cached.
 */
package com.brivator.bican.model.famous;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamousTeacherModel_MembersInjector implements Factory<FamousTeacherModel> {
  private final MembersInjector<FamousTeacherModel> supertypeInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public FamousTeacherModel_MembersInjector(
      MembersInjector<FamousTeacherModel> supertypeInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts guard against null collaborators only when assertions are enabled at run time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FamousTeacherModel get() {
    // Construction happens before member injection, so the constructor cannot rely on fields that
    // member injection sets.
    return MembersInjectors.injectMembers(
        supertypeInjector,
        new FamousTeacherModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FamousTeacherModel> create(
      MembersInjector<FamousTeacherModel> supertypeInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FamousTeacherModel_MembersInjector(
        supertypeInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
