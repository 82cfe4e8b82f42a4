/*
 * Dagger factory for InvitedReportModel. It holds a members injector plus providers for the
 * repository manager, Gson and Application. get delegates to provideModel, which reads each
 * provider, builds a fresh model and applies member injection before returning it.
 */
package com.brivator.bican.mvp.model.invite2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitedReportModelFactory implements Factory {
  private final MembersInjector<InvitedReportModel> membersInjector;

  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InvitedReportModelFactory(
      MembersInjector<InvitedReportModel> membersInjector,
      Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks take effect only when assertions are enabled; without them a null argument
    // is accepted silently.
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
   * Each call yields a new InvitedReportModel from newly requested dependencies; no instance is
   * cached.
   */
  public InvitedReportModel provideModel() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new InvitedReportModel(armsProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<InvitedReportModel> create(
      MembersInjector<InvitedReportModel> membersInjector,
      Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InvitedReportModelFactory(membersInjector, armsProvider, gsonProvider, applicationProvider);
  }
}
