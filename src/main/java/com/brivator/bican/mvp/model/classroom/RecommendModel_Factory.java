package com.brivator.bican.mvp.model.classroom;

import android.app.Application;

import com.jess.arms.b.f;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

/**
 * Constructs a fresh RecommendModel for every provideInstance call. This factory holds no
 * instance.
 */
public final class RecommendModel_Factory implements e {
  private final g<RecommendModel> membersInjector;

  private final Provider<f> repositoryManagerProvider;

  private final Provider<com.google.gson.e> gsonProvider;

  private final Provider<Application> applicationProvider;

  @Override
  public Object b() {
    return provideInstance();
  }

  public RecommendModel_Factory(
      g<RecommendModel> membersInjector,
      Provider<f> repositoryManagerProvider,
      Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks only run when assertions are enabled. A null provider otherwise passes here and
    // fails in provideInstance.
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
   * Providers are invoked left to right in constructor order: repository manager first, then gson,
   * then application.
   */
  public RecommendModel provideInstance() {
    return MembersInjectors.a(
        membersInjector,
        new RecommendModel(repositoryManagerProvider.b(), gsonProvider.b(), applicationProvider.b()));
  }

  public static e<RecommendModel> create(
      g<RecommendModel> membersInjector,
      Provider<f> repositoryManagerProvider,
      Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecommendModel_Factory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
