/*
 * Creates ReviewModel objects for Dagger. The constructor keeps the members injector and the
 * providers for the repository manager, Gson and Application. provideInstance reads each provider
 * once per call, constructs the model with those values in that order, and hands it to the members
 * injector before returning it.
 */
package com.brivator.bican.mvp.model.classroom;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewModel_Factory implements Factory {
  private final MembersInjector<ReviewModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The raw Factory interface makes this method return Object. create returns the same factory
   * typed as Factory<ReviewModel>.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  public ReviewModel_Factory(
      MembersInjector<ReviewModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks are active only when assertions are enabled. Without them a null provider
    // is stored and fails with a NullPointerException once provideInstance calls get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public ReviewModel provideInstance() {
    // Each call yields a newly constructed ReviewModel, because no instance is stored here.
    return MembersInjectors.injectMembers(
        membersInjector, new ReviewModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ReviewModel> create(
      MembersInjector<ReviewModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReviewModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
