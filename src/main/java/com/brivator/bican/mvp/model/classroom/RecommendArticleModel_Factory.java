package com.brivator.bican.mvp.model.classroom;

import android.app.Application;

import com.jess.arms.b.f;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

/**
 * Returns a new RecommendArticleModel every time provideInstance runs. Nothing is cached in this
 * factory.
 */
public final class RecommendArticleModel_Factory implements e {
  private final g<RecommendArticleModel> membersInjector;

  private final Provider<f> repositoryManagerProvider;

  private final Provider<com.google.gson.e> gsonProvider;

  private final Provider<Application> applicationProvider;

  @Override
  public Object b() {
    return provideInstance();
  }

  public RecommendArticleModel_Factory(
      g<RecommendArticleModel> membersInjector,
      Provider<f> repositoryManagerProvider,
      Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    // Assertions are disabled by default, so these checks may not run. A null provider is then
    // stored and fails only inside provideInstance.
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
   * Left-to-right evaluation means the repository manager, gson and application providers are
   * called in that order.
   */
  public RecommendArticleModel provideInstance() {
    return MembersInjectors.a(
        membersInjector,
        new RecommendArticleModel(repositoryManagerProvider.b(), gsonProvider.b(), applicationProvider.b()));
  }

  public static e<RecommendArticleModel> create(
      g<RecommendArticleModel> membersInjector,
      Provider<f> repositoryManagerProvider,
      Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecommendArticleModel_Factory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
