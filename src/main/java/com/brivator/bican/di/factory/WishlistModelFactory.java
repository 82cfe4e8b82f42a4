/*
 * Supplies ReviewInviteDetailContract.Model. Each get() pulls a ReviewInviteListModel from the
 * provider, passes it through WishlistModule.provideModel and refuses a null result. No value is
 * held between calls.
 */
package com.brivator.bican.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.mvp.contract2.ReviewInviteDetailContract;
import com.brivator.bican.mvp.model.mine.ReviewInviteListModel;

public final class WishlistModelFactory implements Factory<ReviewInviteDetailContract.Model> {
  private final WishlistModule module;

  private final Provider<ReviewInviteListModel> modelProvider;

  /**
   * No checks on either argument; a null module or provider fails only inside get().
   */
  public WishlistModelFactory(WishlistModule module, Provider<ReviewInviteListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReviewInviteDetailContract.Model get() {
    // The provider is queried anew each time, and a null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get())
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReviewInviteDetailContract.Model> create(WishlistModule module, Provider<ReviewInviteListModel> modelProvider) {
    return new WishlistModelFactory(module, modelProvider);
  }
}
