/*
 * Supplies InvitedReportModel objects to Dagger. It constructs each model from the current
 * provider values and then runs the members injector on it before returning it.
 */
package com.brivator.bican.mvp.model.invite;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvitedReportModelFactory implements Factory<InvitedReportModel> {
  private final MembersInjector<InvitedReportModel> membersInjector;

  private final Provider<IRepositoryManager> sdkProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InvitedReportModelFactory(MembersInjector<InvitedReportModel> membersInjector,
      Provider<IRepositoryManager> sdkProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These non-null checks only take effect when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sdkProvider != null;
    this.sdkProvider = sdkProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on every call by way of createModel.
   */
  @Override
  public InvitedReportModel get() {
    return createModel();
  }

  /**
   * Each provider is asked for its value once per model at this point. injectMembers performs
   * member injection on the constructed model and returns that same object.
   */
  public InvitedReportModel createModel() {
    return MembersInjectors.injectMembers(membersInjector, new InvitedReportModel(sdkProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<InvitedReportModel> create(MembersInjector<InvitedReportModel> membersInjector,
      Provider<IRepositoryManager> sdkProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InvitedReportModelFactory(membersInjector, sdkProvider, gsonProvider, applicationProvider);
  }
}
