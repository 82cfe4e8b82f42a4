/*
 * Dagger factory for StudentModel. create stores the members injector and the three providers.
 * Each get or provideInstance call draws a repository manager, a Gson and an Application from
 * them, builds a StudentModel with them in that order, and returns it after members injection.
 */
package com.brivator.bican.mvp.model.classroom;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentModel_Factory implements Factory {
  private final MembersInjector<StudentModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Implementing the raw Factory type is why get returns Object. create returns the same object as
   * Factory<StudentModel>.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  public StudentModel_Factory(
      MembersInjector<StudentModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks only run with assertions enabled. If they are off, a null provider is kept and
    // the failure moves to the first provideInstance call, as a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public StudentModel provideInstance() {
    // Nothing is reused between calls, so every call creates and injects a new StudentModel.
    return MembersInjectors.injectMembers(
        membersInjector,
        new StudentModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<StudentModel> create(
      MembersInjector<StudentModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StudentModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
