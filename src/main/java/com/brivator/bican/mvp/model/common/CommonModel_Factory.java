package com.brivator.bican.mvp.model.common;

import android.app.Application;

import com.jess.arms.b.f;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

/**
 * Builds a fresh CommonModel on every provideInstance call. Nothing is cached here, so scoping
 * depends on whoever holds this factory.
 */
public final class CommonModel_Factory implements e {
  private final g<CommonModel> membersInjector;

  private final Provider<f> repositoryManagerProvider;

  private final Provider<com.google.gson.e> gsonProvider;

  private final Provider<Application> applicationProvider;

  @Override
  public Object b() {
    return provideInstance();
  }

  public CommonModel_Factory(
      g<CommonModel> membersInjector,
      Provider<f> repositoryManagerProvider,
      Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is stored as
    // given and fails later, inside provideInstance.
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
   * Java evaluates the arguments left to right, so the providers are asked in this order:
   * repository manager, gson, then application.
   */
  public CommonModel provideInstance() {
    return MembersInjectors.a(
        membersInjector,
        new CommonModel(repositoryManagerProvider.b(), gsonProvider.b(), applicationProvider.b()));
  }

  public static e<CommonModel> create(
      g<CommonModel> membersInjector,
      Provider<f> repositoryManagerProvider,
      Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommonModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
