/*
 * Supplies FreeWriteModel objects to Dagger. Every get() constructs the model from the current
 * provider values and then passes it through the members injector.
 */
package com.brivator.bican.mvp.model.invite;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FreeWriteModelFactory implements Factory<FreeWriteModel> {
  private final MembersInjector<FreeWriteModel> membersInjector;

  private final Provider<IRepositoryManager> sdkProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FreeWriteModelFactory(MembersInjector<FreeWriteModel> membersInjector,
      Provider<IRepositoryManager> sdkProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Assertions guard against null arguments only when the runtime has them enabled.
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
   * No caching: every call goes through createModel and returns a new instance.
   */
  @Override
  public FreeWriteModel get() {
    return createModel();
  }

  /**
   * The repository manager, Gson and Application providers are queried once per model here. The
   * constructed model is returned by injectMembers after its members are injected.
   */
  public FreeWriteModel createModel() {
    return MembersInjectors.injectMembers(membersInjector, new FreeWriteModel(sdkProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FreeWriteModel> create(MembersInjector<FreeWriteModel> membersInjector,
      Provider<IRepositoryManager> sdkProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FreeWriteModelFactory(membersInjector, sdkProvider, gsonProvider, applicationProvider);
  }
}
