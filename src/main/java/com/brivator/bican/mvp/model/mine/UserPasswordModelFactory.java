/*
 * Supplies UserPasswordModel to Dagger. Construction pulls a value from each of the three
 * providers, builds the model, and runs the MembersInjector on it before returning. get is a
 * pass-through to newInstance, so the factory never reuses a model, and create is the static form
 * of the constructor.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserPasswordModelFactory
    implements Factory<UserPasswordModel> {
  /**
   * Kept so member injection can follow construction for every new instance.
   */
  private final MembersInjector<UserPasswordModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public UserPasswordModelFactory(MembersInjector<UserPasswordModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The null checks only execute when assertions are enabled.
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
  public UserPasswordModel get() {
    return newInstance();
  }

  public UserPasswordModel newInstance() {
    // Evaluated left to right: the three providers are called in constructor order, then the
    // injector runs on the new object.
    return MembersInjectors.injectMembers(membersInjector, new UserPasswordModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<UserPasswordModel> create(
      MembersInjector<UserPasswordModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserPasswordModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
