/*
 * Dagger factory for HotTopicDetailModel. The static create method or the constructor stores a
 * members injector and one provider per constructor argument. get delegates to provideModel, which
 * reads each provider, builds a fresh model and passes it through MembersInjectors.injectMembers
 * before handing it back.
 */
package com.brivator.bican.mvp.model.hotread;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotTopicDetailModelFactory implements Factory {
  private final MembersInjector<HotTopicDetailModel> membersInjector;

  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HotTopicDetailModelFactory(
      MembersInjector<HotTopicDetailModel> membersInjector,
      Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts guard against null arguments only when assertions are enabled at runtime.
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
   * No instance is kept, so two calls yield two distinct models, each built from newly requested
   * dependencies.
   */
  public HotTopicDetailModel provideModel() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new HotTopicDetailModel(armsProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<HotTopicDetailModel> create(
      MembersInjector<HotTopicDetailModel> membersInjector,
      Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HotTopicDetailModelFactory(membersInjector, armsProvider, gsonProvider, applicationProvider);
  }
}
