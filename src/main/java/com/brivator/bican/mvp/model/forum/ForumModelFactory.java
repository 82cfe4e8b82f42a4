/*
 * Supplies ForumModel instances to Dagger. create or the constructor stores a members injector and
 * one provider per constructor argument. Each get call goes through provideModel, which reads the
 * repository manager, Gson and Application providers, constructs a new model and runs the members
 * injector on it before returning it.
 */
package com.brivator.bican.mvp.model.forum;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForumModelFactory implements Factory {
  private final MembersInjector<ForumModel> membersInjector;

  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ForumModelFactory(
      MembersInjector<ForumModel> membersInjector,
      Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails on first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert armsProvider != null;
    this.armsProvider = armsProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * Nothing is cached here, so every call asks each provider again and returns a distinct
   * ForumModel.
   */
  public ForumModel provideModel() {
    return MembersInjectors.injectMembers(membersInjector, new ForumModel(armsProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ForumModel> create(
      MembersInjector<ForumModel> membersInjector,
      Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ForumModelFactory(membersInjector, armsProvider, gsonProvider, applicationProvider);
  }
}
