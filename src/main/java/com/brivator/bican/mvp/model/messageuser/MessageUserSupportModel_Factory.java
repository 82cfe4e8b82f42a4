package com.brivator.bican.mvp.model.messageuser;

import android.app.Application;

import com.jess.arms.b.f;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

/**
 * Creates a new MessageUserSupportModel per provideInstance call. This factory keeps no instance
 * between calls.
 */
public final class MessageUserSupportModel_Factory implements e {
  private final g<MessageUserSupportModel> membersInjector;

  private final Provider<f> repositoryManagerProvider;

  private final Provider<com.google.gson.e> gsonProvider;

  private final Provider<Application> applicationProvider;

  @Override
  public Object b() {
    return provideInstance();
  }

  public MessageUserSupportModel_Factory(
      g<MessageUserSupportModel> membersInjector,
      Provider<f> repositoryManagerProvider,
      Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    // The null checks depend on assertions being enabled. With them off, a null provider is kept
    // and fails only in provideInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are queried left to right, matching the constructor: repository manager, gson,
   * application.
   */
  public MessageUserSupportModel provideInstance() {
    return MembersInjectors.a(
        membersInjector,
        new MessageUserSupportModel(repositoryManagerProvider.b(), gsonProvider.b(), applicationProvider.b()));
  }

  public static e<MessageUserSupportModel> create(
      g<MessageUserSupportModel> membersInjector,
      Provider<f> repositoryManagerProvider,
      Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageUserSupportModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
