/*
 * Builds DownloadModel instances for Dagger. On each get() it pulls the repository manager, Gson
 * and Application from their providers, constructs the model, and then runs the members injector
 * on the new instance.
 */
package com.brivator.bican.mvp.model.download;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DownloadModelFactory implements Factory<DownloadModel> {
  private final MembersInjector<DownloadModel> membersInjector;

  private final Provider<IRepositoryManager> sdkProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DownloadModelFactory(MembersInjector<DownloadModel> membersInjector,
      Provider<IRepositoryManager> sdkProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts run only when JVM assertions are enabled; without them a null argument is
    // stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sdkProvider != null;
    this.sdkProvider = sdkProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Delegates to createModel, so every call yields a new model; the factory itself caches nothing.
   */
  @Override
  public DownloadModel get() {
    return createModel();
  }

  public DownloadModel createModel() {
    // The providers are read at call time rather than in the constructor, so each model receives
    // whatever they return then. injectMembers returns the same instance after injecting it.
    return MembersInjectors.injectMembers(membersInjector, new DownloadModel(sdkProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<DownloadModel> create(MembersInjector<DownloadModel> membersInjector,
      Provider<IRepositoryManager> sdkProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DownloadModelFactory(membersInjector, sdkProvider, gsonProvider, applicationProvider);
  }
}
