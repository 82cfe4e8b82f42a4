/*
 * Creates BulletinPageModel objects for the injector. get() reads the repository manager, Gson and
 * Application providers, constructs the model, passes it through the members injector and returns
 * the result. The static create() only wraps the constructor.
 */
package com.brivator.bican.mvp.model.message2;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Factory creates new instances of BulletinPageModel and injects its dependencies.
 */
public final class BulletinPageModelFactory implements Factory<BulletinPageModel> {

  private final MembersInjector<BulletinPageModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public BulletinPageModelFactory(
      MembersInjector<BulletinPageModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // accepted here and fails only when get() dereferences it.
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
  public BulletinPageModel get() {
    // Each call yields a fresh model. BulletinPageModel reads its Application during list loads,
    // so the Application provider must supply a usable instance, not just any value.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BulletinPageModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<BulletinPageModel> create(
          MembersInjector<BulletinPageModel> membersInjector,
          Provider<IRepositoryManager> repositoryManagerProvider,
          Provider<com.google.gson.Gson> gsonProvider,
          Provider<Application> applicationProvider) {
    return new BulletinPageModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
