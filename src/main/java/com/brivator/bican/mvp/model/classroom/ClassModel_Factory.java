package com.brivator.bican.mvp.model.classroom;

import android.app.Application;

import com.jess.arms.b.f;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

/**
 * Every provideInstance call builds a new ClassModel. The factory does not keep one between calls.
 */
public final class ClassModel_Factory implements e {
  private final g<ClassModel> membersInjector;

  private final Provider<f> repositoryManagerProvider;

  private final Provider<com.google.gson.e> gsonProvider;

  private final Provider<Application> applicationProvider;

  @Override
  public Object b() {
    return provideInstance();
  }

  public ClassModel_Factory(
      g<ClassModel> membersInjector,
      Provider<f> repositoryManagerProvider,
      Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts apply only with assertions enabled. Otherwise null providers are accepted and
    // cause a failure later in provideInstance.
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
   * Arguments are evaluated left to right: repository manager, gson, then application provider.
   */
  public ClassModel provideInstance() {
    return MembersInjectors.a(
        membersInjector, new ClassModel(repositoryManagerProvider.b(), gsonProvider.b(), applicationProvider.b()));
  }

  public static e<ClassModel> create(
      g<ClassModel> membersInjector,
      Provider<f> repositoryManagerProvider,
      Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
