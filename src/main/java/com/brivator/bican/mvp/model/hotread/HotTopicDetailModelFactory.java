package com.brivator.bican.mvp.model.hotread;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

public final class HotTopicDetailModelFactory implements e {
  private final g<HotTopicDetailModel> membersInjector;

  private final Provider<f> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HotTopicDetailModelFactory(
      g<HotTopicDetailModel> membersInjector,
      Provider<f> armsProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider fails later, in
    // provideModel.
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
  public Object b() {
    return provideModel();
  }

  /**
   * Each call builds a new HotTopicDetailModel from fresh provider values; nothing is cached. The
   * argument order must match the model constructor.
   */
  public HotTopicDetailModel provideModel() {
    return MembersInjectors.a(
        membersInjector,
        new HotTopicDetailModel(armsProvider.b(), gsonProvider.b(), applicationProvider.b()));
  }

  /**
   * Returns a new factory on every call, so two calls never share one.
   */
  public static e<HotTopicDetailModel> create(
      g<HotTopicDetailModel> membersInjector,
      Provider<f> armsProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HotTopicDetailModelFactory(membersInjector, armsProvider, gsonProvider, applicationProvider);
  }
}
