/*
 * Assembles UserAccountModel for Dagger in two steps. First it constructs the model from values
 * taken from the repository manager, Gson and Application providers, then it applies the
 * MembersInjector. The factory is immutable once built and stores no models, so get returns a new
 * one each time; create offers the same construction as a static call.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserAccountModelFactory
    implements Factory<UserAccountModel> {
  private final MembersInjector<UserAccountModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public UserAccountModelFactory(MembersInjector<UserAccountModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Checked only with assertions enabled; otherwise a null is stored and any failure shows up at
    // newInstance.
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
  public UserAccountModel get() {
    return newInstance();
  }

  public UserAccountModel newInstance() {
    // The injector receives the model only after the constructor finishes, and its return value is
    // what get hands back.
    return MembersInjectors.injectMembers(membersInjector, new UserAccountModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<UserAccountModel> create(
      MembersInjector<UserAccountModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserAccountModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
