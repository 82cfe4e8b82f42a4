/*
 * Dagger factory for the RechargeModel binding: get() requests a UserInfoModel from modelProvider,
 * feeds it to ProfileModule.provideModel and rejects a null result with NullPointerException.
 * create constructs the factory for component wiring, and proxyProvideModel calls the module
 * method directly with a caller-supplied model and no null check.
 */
package com.brivator.bican.di.module.group2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.contract.mine.wallet.RechargeContract;
import com.brivator.bican.mvp.model.account.UserInfoModel;

public final class ProvideProfileModelFactory
    implements Factory<RechargeContract.RechargeModel> {
  private final ProfileModule module;

  private final Provider<UserInfoModel> modelProvider;

  public ProvideProfileModelFactory(
          ProfileModule module, Provider<UserInfoModel> modelProvider) {
    // The asserts fire only with assertions enabled, so a null module or provider otherwise fails
    // later inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RechargeContract.RechargeModel get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeContract.RechargeModel> create(
          ProfileModule module, Provider<UserInfoModel> modelProvider) {
    return new ProvideProfileModelFactory(module, modelProvider);
  }

  public static RechargeContract.RechargeModel proxyProvideModel(
          ProfileModule instance, UserInfoModel model) {
    return instance.provideModel(model);
  }
}
