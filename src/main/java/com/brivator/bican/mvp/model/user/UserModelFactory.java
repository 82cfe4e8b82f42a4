/*
 * Provides UserModel objects to dependency injection. Its constructor stores four providers. get()
 * pulls the repository manager, Gson and Application from three of them, builds a UserModel, and
 * returns it after the members injector has processed it. The static create() passes its arguments
 * straight to the constructor.
 */
package com.brivator.bican.mvp.model.user;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Factory creates new instances of UserModel and injects its dependencies.
 */
public final class UserModelFactory implements Factory<UserModel> {

  private final MembersInjector<UserModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public UserModelFactory(
      MembersInjector<UserModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each check takes effect only with Java assertions enabled. Otherwise a null provider is
    // stored and breaks the first get() call.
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
  public UserModel get() {
    // A new UserModel is built on each call, and every provider is asked again for its value; no
    // instance is held by the factory.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UserModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<UserModel> create(
          MembersInjector<UserModel> membersInjector,
          Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
          Provider<com.google.gson.Gson> gsonProvider,
          Provider<Application> applicationProvider) {
    return new UserModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
