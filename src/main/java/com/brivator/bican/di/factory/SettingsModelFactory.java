/*
 * Supplies ReviewInviteContract.Model. Each get() asks the provider for a ReviewInviteModel,
 * routes it through SettingsModule.provideModel and checks the result for null. The factory keeps
 * no instance between calls.
 */
package com.brivator.bican.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.mvp.contract2.ReviewInviteContract;
import com.brivator.bican.mvp.model.mine.ReviewInviteModel;

public final class SettingsModelFactory implements Factory<ReviewInviteContract.Model> {
  private final SettingsModule module;

  private final Provider<ReviewInviteModel> modelProvider;

  /**
   * Stores both arguments without checks; a null only fails once get() runs.
   */
  public SettingsModelFactory(SettingsModule module, Provider<ReviewInviteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReviewInviteContract.Model get() {
    // Reaches the package-private provideModel from the same package; the provider runs on every
    // call, and a null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get())
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReviewInviteContract.Model> create(SettingsModule module, Provider<ReviewInviteModel> modelProvider) {
    return new SettingsModelFactory(module, modelProvider);
  }
}
