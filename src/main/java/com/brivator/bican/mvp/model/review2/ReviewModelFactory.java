package com.brivator.bican.mvp.model.review2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

public final class ReviewModelFactory implements e {
  private final g<ReviewModel> membersInjector;

  private final Provider<f> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReviewModelFactory(
      g<ReviewModel> membersInjector,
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
   * Each call builds a new ReviewModel from fresh provider values; nothing is cached here. The
   * argument order must match the ReviewModel constructor.
   */
  public ReviewModel provideModel() {
    return MembersInjectors.a(membersInjector, new ReviewModel(armsProvider.b(), gsonProvider.b(), applicationProvider.b()));
  }

  /**
   * Returns a new factory on every call, so two calls never share one.
   */
  public static e<ReviewModel> create(
      g<ReviewModel> membersInjector,
      Provider<f> armsProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReviewModelFactory(membersInjector, armsProvider, gsonProvider, applicationProvider);
  }
}
