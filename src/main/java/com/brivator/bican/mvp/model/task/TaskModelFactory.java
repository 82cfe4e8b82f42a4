/*
 * Supplies TaskCommentModel objects from a members injector and providers for the repository
 * manager, Gson and Application. The static create builds the factory, and get() goes through
 * createInstance, which constructs the model and then runs member injection on it.
 */
package com.brivator.bican.mvp.model.task;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new TaskCommentModel on every get(). Nothing is cached, so any scoping must come
 * from the component that holds this factory.
 */
public final class TaskModelFactory implements Factory {
  private final MembersInjector<TaskCommentModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public TaskModelFactory(MembersInjector<TaskCommentModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    // These asserts check only with Java assertions enabled; without them, a null argument is
    // stored and fails with NullPointerException once get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public TaskCommentModel createInstance() {
    // Provider values are taken left to right, and member injection runs only after the
    // constructor returns.
    return MembersInjectors.injectMembers(
        membersInjector, new TaskCommentModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  @Override
  public Object get() {
    // Returns Object because the raw Factory type is implemented.
    return createInstance();
  }

  public static Factory<TaskCommentModel> create(
      MembersInjector<TaskCommentModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TaskModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
