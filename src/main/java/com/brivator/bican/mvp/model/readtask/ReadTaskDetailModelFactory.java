/*
 * Creates ReadTaskDetailModel objects. create wraps a members injector and three providers in this
 * factory, and each get() calls createInstance. That method takes one value from every provider,
 * runs the constructor and then runs member injection.
 */
package com.brivator.bican.mvp.model.readtask;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReadTaskDetailModelFactory implements Factory {
  /**
   * Applied to each freshly constructed model, after its constructor has already stored gson and
   * application.
   */
  private final MembersInjector<ReadTaskDetailModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ReadTaskDetailModelFactory(MembersInjector<ReadTaskDetailModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Checked only when assertions are enabled; without them, a null here is stored and throws
    // NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public ReadTaskDetailModel createInstance() {
    // Each call asks every provider again, so the values passed in depend on how those providers
    // are scoped.
    return MembersInjectors.injectMembers(
        membersInjector, new ReadTaskDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static Factory<ReadTaskDetailModel> create(
      MembersInjector<ReadTaskDetailModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReadTaskDetailModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
