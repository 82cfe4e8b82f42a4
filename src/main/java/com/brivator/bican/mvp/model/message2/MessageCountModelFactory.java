/*
 * Produces MessageCountModel instances when the injector asks for one. get() calls each of the
 * three constructor providers once, builds the model from their values and runs the members
 * injector over it before returning. The static create() method is a plain alias for the
 * constructor.
 */
package com.brivator.bican.mvp.model.message2;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Factory creates new instances of MessageCountModel and injects its dependencies.
 */
public final class MessageCountModelFactory implements Factory<MessageCountModel> {

  private final MembersInjector<MessageCountModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public MessageCountModelFactory(
      MembersInjector<MessageCountModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts guard against null providers only when assertions are switched on. Otherwise a
    // missing provider surfaces as a failure inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
      assert gsonProvider != null;
      this.gsonProvider = gsonProvider;
      assert applicationProvider != null;
      this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageCountModel get() {
    // Each request gets a new MessageCountModel built from freshly requested provider values; no
    // model is cached in this factory.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MessageCountModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MessageCountModel> create(
          MembersInjector<MessageCountModel> membersInjector,
          Provider<IRepositoryManager> repositoryManagerProvider,
          Provider<com.google.gson.Gson> gsonProvider,
          Provider<Application> applicationProvider) {
    return new MessageCountModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
