/*
 * Supplies the review-invite-manage contract model on demand. Each get() asks the model provider
 * for a ReviewInviteModel, routes it through AddressModule.provideModel and checks the result for
 * null. The class caches nothing itself.
 */
package com.brivator.bican.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.mvp.contract2.ReviewInviteManageContract;
import com.brivator.bican.mvp.model.mine.ReviewInviteModel;

public final class AddressModelFactory implements Factory<ReviewInviteManageContract.Model> {
  private final AddressModule module;

  private final Provider<ReviewInviteModel> modelProvider;

  /**
   * Stores both arguments as they are; a null here surfaces only when get() runs.
   */
  public AddressModelFactory(AddressModule module, Provider<ReviewInviteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReviewInviteManageContract.Model get() {
    // Calls the model provider again on every get(), then rejects a null result with
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get())
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<ReviewInviteManageContract.Model> create(AddressModule module, Provider<ReviewInviteModel> modelProvider) {
    return new AddressModelFactory(module, modelProvider);
  }
}
