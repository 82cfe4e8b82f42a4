/*
 * Builds TopicListModel objects. get pulls the repository manager, Gson and Application from its
 * providers, constructs the model, and runs the members injector on it before returning it. create
 * is a static form of the constructor. Nothing is cached, so per-activity reuse relies on the
 * component that calls get.
 */
package com.brivator.bican.mvp.model.invite;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicListModelFactory implements Factory<TopicListModel> {
  private final MembersInjector<TopicListModel> membersInjector;
  private final Provider<IRepositoryManager> appManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public TopicListModelFactory(MembersInjector<TopicListModel> membersInjector,
                               Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider,
                               Provider<Application> applicationProvider) {
    // Each assert checks for a null argument only when assertions are enabled; with them off the
    // null is stored and get throws later.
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
  public TopicListModel get() {
    // A new model is built on every call, from provider values read now.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TopicListModel(
            appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<TopicListModel> create(
          MembersInjector<TopicListModel> membersInjector,
          Provider<IRepositoryManager> appManagerProvider,
          Provider<Gson> gsonProvider,
          Provider<Application> applicationProvider) {
    return new TopicListModelFactory(
        membersInjector, appManagerProvider, gsonProvider, applicationProvider);
  }
}
