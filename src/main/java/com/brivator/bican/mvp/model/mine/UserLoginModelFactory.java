/*
 * Hands UserLoginModel objects to Dagger. Every get call goes through newInstance, which draws one
 * repository manager, Gson and Application from the providers, constructs the model, and lets the
 * MembersInjector finish it. The factory holds only these four final references and no model.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserLoginModelFactory
    implements Factory<UserLoginModel> {
  private final MembersInjector<UserLoginModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public UserLoginModelFactory(MembersInjector<UserLoginModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Java asserts are off unless enabled, so these null checks may not run; a missing provider
    // then fails on its get call in newInstance.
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
  public UserLoginModel get() {
    return newInstance();
  }

  public UserLoginModel newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new UserLoginModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor and simply forwards them.
   */
  public static Factory<UserLoginModel> create(
      MembersInjector<UserLoginModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserLoginModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
