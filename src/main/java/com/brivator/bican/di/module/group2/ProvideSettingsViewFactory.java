/*
 * Dagger factory for the WalletView binding: get() returns the view held by SettingsModule and
 * throws NullPointerException when the module was built with a null view.
 */
package com.brivator.bican.di.module.group2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.contract.mine.wallet.WalletContract;

public final class ProvideSettingsViewFactory
    implements Factory<WalletContract.WalletView> {
  private final SettingsModule module;

  public ProvideSettingsViewFactory(SettingsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WalletContract.WalletView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletContract.WalletView> create(
          SettingsModule module) {
    return new ProvideSettingsViewFactory(module);
  }

  /**
   * Unlike get(), this returns the module's view with no null check, so a null view passes
   * through.
   */
  public static WalletContract.WalletView proxyProvideView(SettingsModule instance) {
    return instance.provideView();
  }
}
