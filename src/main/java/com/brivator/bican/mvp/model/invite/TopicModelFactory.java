/*
 * Creates TopicModel objects. get reads a repository manager, Gson and Application from the three
 * providers, passes them in that order to the TopicModel constructor, and runs the members
 * injector on the result before returning it. create is a static wrapper around the constructor.
 * No instance is held, so every get call yields a new object.
 */
package com.brivator.bican.mvp.model.invite;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicModelFactory implements Factory<TopicModel> {
  private final MembersInjector<TopicModel> membersInjector;
  private final Provider<IRepositoryManager> appManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public TopicModelFactory(MembersInjector<TopicModel> membersInjector,
                           Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider,
                           Provider<Application> applicationProvider) {
    // The asserts only run with Java assertions enabled; if they are disabled, a null provider is
    // accepted here and get fails on it.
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
  public TopicModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new TopicModel(
            appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<TopicModel> create(
          MembersInjector<TopicModel> membersInjector,
          Provider<IRepositoryManager> appManagerProvider,
          Provider<Gson> gsonProvider,
          Provider<Application> applicationProvider) {
    return new TopicModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
  }
}
