/*
 * Builds ClassModel objects for Dagger. create stores a members injector and three providers. Each
 * get or provideInstance call then takes one repository manager, one Gson and one Application from
 * those providers, passes them to the ClassModel constructor in that order, and runs the members
 * injector on the new object before returning it.
 */
package com.brivator.bican.mvp.model.classroom;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassModel_Factory implements Factory {
  private final MembersInjector<ClassModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The class implements the raw Factory type, so get returns Object, while create hands out the
   * same factory typed as Factory<ClassModel>.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  public ClassModel_Factory(
      MembersInjector<ClassModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when assertions are enabled. If they are off, a null provider is
    // stored and fails with a NullPointerException on the first provideInstance call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public ClassModel provideInstance() {
    // Nothing here caches the result, so every call builds a new ClassModel.
    return MembersInjectors.injectMembers(
        membersInjector, new ClassModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ClassModel> create(
      MembersInjector<ClassModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
