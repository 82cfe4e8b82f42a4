/*
 * Builds CommonModel objects for Dagger. create stores a members injector and providers for the
 * repository manager, Gson and Application. provideInstance takes one value from each provider,
 * passes them to the CommonModel constructor in that order, and runs the members injector on the
 * result. get just forwards to provideInstance.
 */
package com.brivator.bican.mvp.model.common;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonModel_Factory implements Factory {
  private final MembersInjector<CommonModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * get returns Object because Factory is implemented without a type argument. create hands out
   * the same factory typed as Factory<CommonModel>.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  public CommonModel_Factory(
      MembersInjector<CommonModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts have no effect unless assertions are enabled. In that case a null provider is
    // stored silently and only fails, with a NullPointerException, when provideInstance first uses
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

  public CommonModel provideInstance() {
    // No result is cached, so each call produces a separate CommonModel.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CommonModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<CommonModel> create(
      MembersInjector<CommonModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommonModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
