package com.brivator.bican.mvp.model.invite2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

public final class InvitedReportModelFactory implements e {
  private final g<InvitedReportModel> membersInjector;

  private final Provider<f> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InvitedReportModelFactory(
      g<InvitedReportModel> membersInjector,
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
   * Each call builds a new InvitedReportModel from fresh provider values; nothing is cached. The
   * argument order must match the model constructor.
   */
  public InvitedReportModel provideModel() {
    return MembersInjectors.a(
        membersInjector,
        new InvitedReportModel(armsProvider.b(), gsonProvider.b(), applicationProvider.b()));
  }

  /**
   * Returns a new factory on every call, so two calls never share one.
   */
  public static e<InvitedReportModel> create(
      g<InvitedReportModel> membersInjector,
      Provider<f> armsProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InvitedReportModelFactory(membersInjector, armsProvider, gsonProvider, applicationProvider);
  }
}
