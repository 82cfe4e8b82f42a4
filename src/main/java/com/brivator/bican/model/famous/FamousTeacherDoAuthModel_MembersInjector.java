/*
 * Creates FamousTeacherDoAuthModel objects on demand for injection. The constructor stores a
 * member injector and three providers. get asks each provider for a current value, calls the
 * model's constructor with the repository manager, Gson and Application in that order, and hands
 * the new object to the supertype injector before returning it. create is a static shortcut for
 * the constructor.
 */
package com.brivator.bican.model.famous;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamousTeacherDoAuthModel_MembersInjector implements Factory<FamousTeacherDoAuthModel> {
  private final MembersInjector<FamousTeacherDoAuthModel> supertypeInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public FamousTeacherDoAuthModel_MembersInjector(
      MembersInjector<FamousTeacherDoAuthModel> supertypeInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each null check is an assert, so it is skipped unless assertions are turned on at run time.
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
  public FamousTeacherDoAuthModel get() {
    // The providers are queried on every call, so each model receives whatever instances they
    // return at that moment.
    return MembersInjectors.injectMembers(
        supertypeInjector,
        new FamousTeacherDoAuthModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FamousTeacherDoAuthModel> create(
      MembersInjector<FamousTeacherDoAuthModel> supertypeInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FamousTeacherDoAuthModel_MembersInjector(
        supertypeInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
