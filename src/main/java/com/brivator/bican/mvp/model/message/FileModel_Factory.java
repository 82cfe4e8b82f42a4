package com.brivator.bican.mvp.model.message;

import android.app.Application;

import com.jess.arms.b.f;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

/**
 * Each provideInstance call constructs a new FileModel. Any caching is left to the holder of this
 * factory.
 */
public final class FileModel_Factory implements e {
  private final g<FileModel> membersInjector;

  private final Provider<f> repositoryManagerProvider;

  private final Provider<com.google.gson.e> gsonProvider;

  private final Provider<Application> applicationProvider;

  @Override
  public Object b() {
    return provideInstance();
  }

  public FileModel_Factory(
      g<FileModel> membersInjector,
      Provider<f> repositoryManagerProvider,
      Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    // Effective only with assertions enabled. Without them, null providers are accepted here and
    // surface later in provideInstance.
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
   * Providers are called left to right in constructor order: repository manager, gson,
   * application.
   */
  public FileModel provideInstance() {
    return MembersInjectors.a(
        membersInjector, new FileModel(repositoryManagerProvider.b(), gsonProvider.b(), applicationProvider.b()));
  }

  public static e<FileModel> create(
      g<FileModel> membersInjector,
      Provider<f> repositoryManagerProvider,
      Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FileModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
