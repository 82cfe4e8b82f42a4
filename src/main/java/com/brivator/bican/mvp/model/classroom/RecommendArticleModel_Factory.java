/*
 * Builds RecommendArticleModel objects for Dagger. Every provideInstance call, and so every get
 * call, pulls a fresh value from the repository-manager, Gson and Application providers. It passes
 * them to the model constructor in that order and then applies the members injector to the new
 * instance.
 */
package com.brivator.bican.mvp.model.classroom;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendArticleModel_Factory implements Factory {
  private final MembersInjector<RecommendArticleModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * get returns Object because the class implements the raw Factory interface. The static create
   * method returns the factory typed as Factory<RecommendArticleModel>.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  public RecommendArticleModel_Factory(
      MembersInjector<RecommendArticleModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts are skipped unless assertions are enabled. In that case a null argument is
    // stored anyway and only shows up as a NullPointerException when provideInstance calls get on
    // it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public RecommendArticleModel provideInstance() {
    // No instance is kept between calls, so each call constructs and injects a separate model.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RecommendArticleModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<RecommendArticleModel> create(
      MembersInjector<RecommendArticleModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecommendArticleModel_Factory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
