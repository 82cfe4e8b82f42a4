/*
 * Builds TeacherTaskModel objects. The static create wraps a members injector and three providers
 * in this factory, and each get() calls createInstance. That method takes a value from every
 * provider, runs the constructor, then applies member injection to the result.
 */
package com.brivator.bican.mvp.model.task;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TeacherTaskModelFactory implements Factory {
  /**
   * Used on each new TeacherTaskModel once the constructor has stored its arguments.
   */
  private final MembersInjector<TeacherTaskModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public TeacherTaskModelFactory(MembersInjector<TeacherTaskModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    // These asserts apply only with Java assertions on; with them off, a null argument is stored
    // and fails with NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public TeacherTaskModel createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new TeacherTaskModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  @Override
  public Object get() {
    // Returns Object because the raw Factory type is implemented.
    return createInstance();
  }

  public static Factory<TeacherTaskModel> create(
      MembersInjector<TeacherTaskModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TeacherTaskModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
