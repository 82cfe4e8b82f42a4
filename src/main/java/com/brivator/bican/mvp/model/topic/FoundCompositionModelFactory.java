/*
 * Produces FoundCompositionModel objects. Each get() reads the repository manager, Gson and
 * Application from its three providers and builds the model with them. It then runs the stored
 * members injector on the model before returning it.
 */
package com.brivator.bican.mvp.model.topic;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FoundCompositionModelFactory implements Factory<FoundCompositionModel> {
  private final MembersInjector<FoundCompositionModel> membersInjector;
  private final Provider<IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * Stores the members injector and three providers; the asserts guard against null only when the
   * JVM runs with assertions enabled.
   */
  public FoundCompositionModelFactory(MembersInjector<FoundCompositionModel> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FoundCompositionModel get() {
    // Construction happens before member injection, so the constructor cannot rely on any field
    // the injector sets.
    return MembersInjectors.injectMembers(membersInjector, new FoundCompositionModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static alternative to the constructor, taking the same four arguments.
   */
  public static Factory<FoundCompositionModel> create(MembersInjector<FoundCompositionModel> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new FoundCompositionModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
  }
}
