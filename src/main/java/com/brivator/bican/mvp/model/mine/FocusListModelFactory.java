/*
 * Supplies FocusListModel objects to Dagger. The constructor captures four dependencies.
 * newInstance resolves the three providers into constructor arguments and passes the new model
 * through the MembersInjector, and get forwards to newInstance.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FocusListModelFactory
    implements Factory<FocusListModel> {
  /**
   * Fields are final, so the factory's inputs cannot change after construction; only the values
   * the providers return may vary between calls.
   */
  private final MembersInjector<FocusListModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public FocusListModelFactory(MembersInjector<FocusListModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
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
  public FocusListModel get() {
    // No instance is cached here; each call constructs and injects a fresh FocusListModel.
    return newInstance();
  }

  public FocusListModel newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new FocusListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same four arguments in the same order.
   */
  public static Factory<FocusListModel> create(
      MembersInjector<FocusListModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FocusListModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
