/*
 * Produces SettingsModel instances for Dagger. Each newInstance call reads the three providers,
 * constructs the model with those values, and hands it to the MembersInjector before returning it.
 * get adds nothing beyond newInstance, and create is a static route to the same constructor.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsModelFactory
    implements Factory<SettingsModel> {
  /**
   * Run after construction, so injected members are set only once the constructor has stored its
   * arguments.
   */
  private final MembersInjector<SettingsModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SettingsModelFactory(MembersInjector<SettingsModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks depend on assertions being enabled; with them off, a null argument is accepted
    // here.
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
  public SettingsModel get() {
    // Returns a new SettingsModel on every call, since nothing is stored.
    return newInstance();
  }

  public SettingsModel newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new SettingsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<SettingsModel> create(
      MembersInjector<SettingsModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingsModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
