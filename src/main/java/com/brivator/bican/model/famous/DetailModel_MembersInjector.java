/*
 * Builds DetailModel instances for dependency injection. Each get call takes a fresh repository
 * manager, Gson and Application from the three providers and builds the model with its injected
 * constructor. It then lets the supertype injector fill any inherited injected members before
 * returning the model. The static create method wires the providers into a factory.
 */
package com.brivator.bican.model.famous;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DetailModel_MembersInjector implements Factory<DetailModel> {
  private final MembersInjector<DetailModel> supertypeInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DetailModel_MembersInjector(
      MembersInjector<DetailModel> supertypeInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when the JVM has assertions enabled. Without them a null provider is
    // stored and only fails, with a NullPointerException, when get calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DetailModel get() {
    // The constructor runs first and member injection second, so the model is fully built before
    // any inherited fields are set.
    return MembersInjectors.injectMembers(
        supertypeInjector,
        new DetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<DetailModel> create(
      MembersInjector<DetailModel> supertypeInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DetailModel_MembersInjector(
        supertypeInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
