/*
 * Dagger factory for the WxPayModel binding: get() obtains a PayModel from modelProvider, passes
 * it to HomeModule.provideModel and rejects a null result. create builds the factory for component
 * wiring; proxyProvideModel calls the module method directly, skipping both provider and null
 * check.
 */
package com.brivator.bican.di.module.group2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.contract.mine.wallet.WxPayContract;
import com.brivator.bican.mvp.model.account.PayModel;

public final class ProvideHomeModelFactory
    implements Factory<WxPayContract.WxPayModel> {
  private final HomeModule module;

  private final Provider<PayModel> modelProvider;

  public ProvideHomeModelFactory(
      HomeModule module, Provider<PayModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public WxPayContract.WxPayModel get() {
    // modelProvider is asked anew on each call; whether the same PayModel comes back depends on
    // that provider, not on this factory.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WxPayContract.WxPayModel> create(
      HomeModule module, Provider<PayModel> modelProvider) {
    return new ProvideHomeModelFactory(module, modelProvider);
  }

  public static WxPayContract.WxPayModel proxyProvideModel(
      HomeModule instance, PayModel model) {
    return instance.provideModel(model);
  }
}
