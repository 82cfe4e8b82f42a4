/*
 * Creates CommonModel instances: get() delegates to createModel, which takes one value from each
 * of the three providers, calls the model's constructor and passes the result through the members
 * injector. create() is a static shorthand for the constructor.
 */
package com.brivator.bican.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonModelFactory implements Factory<CommonModel> {
  private final MembersInjector<CommonModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommonModelFactory(
      MembersInjector<CommonModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert guards one constructor argument and runs only with assertions enabled; when they
    // are off, a null provider surfaces as a NullPointerException the first time createModel calls
    // it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommonModel get() {
    return createModel();
  }

  public CommonModel createModel() {
    // Provider order matches the model constructor: repository manager, Gson, Application.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CommonModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<CommonModel> create(
      MembersInjector<CommonModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommonModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
