/*
 * Dagger factory for the WalletModel contract binding: get() pulls a concrete WalletModel from
 * modelProvider, passes it through SettingsModule.provideModel and rejects a null result. create
 * builds the factory for component wiring; proxyProvideModel calls the module method directly
 * without a provider or null check.
 */
package com.brivator.bican.di.module.group2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.contract.mine.wallet.WalletContract;
import com.brivator.bican.mvp.model.account.WalletModel;

public final class ProvideSettingsModelFactory
    implements Factory<WalletContract.WalletModel> {
  private final SettingsModule module;

  private final Provider<WalletModel> modelProvider;

  public ProvideSettingsModelFactory(
      SettingsModule module, Provider<WalletModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public WalletContract.WalletModel get() {
    // The provider is called on every get(), and this factory keeps no instance, so reuse depends
    // on the provider or its scope.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletContract.WalletModel> create(
      SettingsModule module, Provider<WalletModel> modelProvider) {
    return new ProvideSettingsModelFactory(module, modelProvider);
  }

  public static WalletContract.WalletModel proxyProvideModel(
      SettingsModule instance, WalletModel model) {
    return instance.provideModel(model);
  }
}
