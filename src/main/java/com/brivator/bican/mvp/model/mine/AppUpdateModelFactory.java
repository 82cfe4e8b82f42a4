/*
 * Builds AppUpdateModel instances for Dagger. get takes a fresh value from each of the three
 * providers and constructs a new model with them. It then runs the members injector over that
 * model and returns the same instance. Every call to get yields a new object. The static create
 * method only wraps the constructor, so a factory can be built from the same four arguments.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppUpdateModelFactory implements Factory<AppUpdateModel> {
  private final MembersInjector<AppUpdateModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AppUpdateModelFactory(
      MembersInjector<AppUpdateModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails only later, when get dereferences it.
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
  public AppUpdateModel get() {
    // Provider values are read at the moment of this call, in constructor-argument order:
    // repository manager, then Gson, then Application.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AppUpdateModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<AppUpdateModel> create(
      MembersInjector<AppUpdateModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AppUpdateModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
