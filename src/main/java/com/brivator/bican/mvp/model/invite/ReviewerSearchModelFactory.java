/*
 * Supplies ReviewerSearchModel objects to Dagger. Each get() constructs the model from the three
 * providers and applies the members injector before returning it.
 */
package com.brivator.bican.mvp.model.invite;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReviewerSearchModelFactory implements Factory<ReviewerSearchModel> {
  private final MembersInjector<ReviewerSearchModel> membersInjector;

  private final Provider<IRepositoryManager> sdkProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReviewerSearchModelFactory(MembersInjector<ReviewerSearchModel> membersInjector,
      Provider<IRepositoryManager> sdkProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Without enabled assertions these checks are skipped, and arguments are stored exactly as
    // passed.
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
   * Goes through createModel each time, so callers never share an instance created here.
   */
  @Override
  public ReviewerSearchModel get() {
    return createModel();
  }

  /**
   * The providers are read once per new model. The model is built first and then given to
   * injectMembers, which injects its members and returns it.
   */
  public ReviewerSearchModel createModel() {
    return MembersInjectors.injectMembers(membersInjector, new ReviewerSearchModel(sdkProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ReviewerSearchModel> create(MembersInjector<ReviewerSearchModel> membersInjector,
      Provider<IRepositoryManager> sdkProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReviewerSearchModelFactory(membersInjector, sdkProvider, gsonProvider, applicationProvider);
  }
}
