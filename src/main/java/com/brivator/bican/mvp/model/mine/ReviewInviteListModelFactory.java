/*
 * Creates ReviewInviteListModel instances. get resolves the three providers, constructs a new
 * model, applies the members injector, and returns the injected object. A new model is produced on
 * every call and nothing is stored afterwards. create is a static equivalent of the constructor.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReviewInviteListModelFactory implements Factory<ReviewInviteListModel> {
  private final MembersInjector<ReviewInviteListModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReviewInviteListModelFactory(
      MembersInjector<ReviewInviteListModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These guards work only when assertions are enabled at runtime. Otherwise missing providers
    // surface as a NullPointerException inside get.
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
  public ReviewInviteListModel get() {
    // Provider values are fetched once per get, so a provider that yields new objects gives each
    // model its own Gson and repository manager.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ReviewInviteListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ReviewInviteListModel> create(
      MembersInjector<ReviewInviteListModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReviewInviteListModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
