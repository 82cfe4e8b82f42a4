/*
 * Supplies DefaultModel objects. The three providers are resolved each time get is called, and
 * their values go straight into the constructor. The members injector then processes the new
 * instance, which is returned unchanged. Nothing is cached here, so two get calls give two models.
 * create is a static shorthand for the constructor.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DefaultModelFactory implements Factory<DefaultModel> {
  private final MembersInjector<DefaultModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DefaultModelFactory(
      MembersInjector<DefaultModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts check nothing unless assertions are enabled at runtime. Without them, a null
    // argument is accepted here and fails on the first get.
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
  public DefaultModel get() {
    // injectMembers hands back the same model it was given, after the injector has set any
    // injectable members on it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DefaultModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<DefaultModel> create(
      MembersInjector<DefaultModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DefaultModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
