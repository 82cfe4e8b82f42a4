/*
 * Creates UserInfoModel2 instances for Dagger. The three providers supply the constructor's
 * repository manager, Gson and Application, and the MembersInjector then completes the object.
 * create is a static alias for the constructor, and get is a direct call to newInstance.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoModelFactory2 implements Factory<UserInfoModel2> {
  /**
   * Stored once and reused for every model this factory builds.
   */
  private final MembersInjector<UserInfoModel2> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public UserInfoModelFactory2(MembersInjector<UserInfoModel2> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Assertions guard against null inputs only when enabled; a null provider would otherwise
    // throw on its first get.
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
  public UserInfoModel2 get() {
    // Because nothing is cached, two calls produce two separate models.
    return newInstance();
  }

  public UserInfoModel2 newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new UserInfoModel2(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<UserInfoModel2> create(
      MembersInjector<UserInfoModel2> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserInfoModelFactory2(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
