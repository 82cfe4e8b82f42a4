/*
 * Builds ClassListModel objects from a members injector and three providers. create wraps them in
 * this factory, and get() forwards to createInstance. That method pulls one value from each
 * provider, calls the constructor, then runs member injection on the new object before returning
 * it.
 */
package com.brivator.bican.mvp.model.essay;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassListModelFactory implements Factory {
  private final MembersInjector<ClassListModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ClassListModelFactory(MembersInjector<ClassListModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    // assert only checks when Java assertions are enabled; with them off, a null argument is
    // stored and surfaces as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public ClassListModel createInstance() {
    // Arguments are read left to right (repository manager, Gson, Application), and member
    // injection runs only after the constructor returns.
    return MembersInjectors.injectMembers(
        membersInjector, new ClassListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static Factory<ClassListModel> create(
      MembersInjector<ClassListModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassListModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
