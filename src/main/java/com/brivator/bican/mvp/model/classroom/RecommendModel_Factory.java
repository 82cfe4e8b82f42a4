/*
 * Dagger factory for RecommendModel. create wraps a members injector and three providers.
 * provideInstance takes one repository manager, one Gson and one Application from them, builds a
 * new RecommendModel with them in that order, and returns it after the members injector has run on
 * it. get simply delegates to provideInstance.
 */
package com.brivator.bican.mvp.model.classroom;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendModel_Factory implements Factory {
  private final MembersInjector<RecommendModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Because Factory is implemented without a type argument, get returns Object, while create
   * exposes the same object as Factory<RecommendModel>.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  public RecommendModel_Factory(
      MembersInjector<RecommendModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts only take effect with assertions enabled. Otherwise a null provider is
    // accepted here and fails later, at the first get call on it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public RecommendModel provideInstance() {
    // No caching happens here, so two calls give two different RecommendModel objects.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RecommendModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<RecommendModel> create(
      MembersInjector<RecommendModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecommendModel_Factory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
