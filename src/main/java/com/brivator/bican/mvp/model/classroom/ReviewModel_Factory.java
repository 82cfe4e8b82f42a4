package com.brivator.bican.mvp.model.classroom;

import android.app.Application;

import com.jess.arms.b.f;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

/**
 * Each provideInstance call returns a newly constructed ReviewModel. No result is cached by this
 * factory.
 */
public final class ReviewModel_Factory implements e {
  private final g<ReviewModel> membersInjector;

  private final Provider<f> repositoryManagerProvider;

  private final Provider<com.google.gson.e> gsonProvider;

  private final Provider<Application> applicationProvider;

  @Override
  public Object b() {
    return provideInstance();
  }

  public ReviewModel_Factory(
      g<ReviewModel> membersInjector,
      Provider<f> repositoryManagerProvider,
      Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only active with assertions enabled. Otherwise a null provider is stored silently and breaks
    // later in provideInstance.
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
   * Java evaluates these arguments left to right: repository manager, gson, application.
   */
  public ReviewModel provideInstance() {
    return MembersInjectors.a(
        membersInjector, new ReviewModel(repositoryManagerProvider.b(), gsonProvider.b(), applicationProvider.b()));
  }

  public static e<ReviewModel> create(
      g<ReviewModel> membersInjector,
      Provider<f> repositoryManagerProvider,
      Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReviewModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
