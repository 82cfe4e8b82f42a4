/*
 * Dagger factory for the WxPayView binding: get() returns the view held by HomeModule, throwing
 * NullPointerException if the module holds null.
 */
package com.brivator.bican.di.module.group2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.contract.mine.wallet.WxPayContract;

public final class ProvideHomeViewFactory
    implements Factory<WxPayContract.WxPayView> {
  private final HomeModule module;

  public ProvideHomeViewFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WxPayContract.WxPayView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WxPayContract.WxPayView> create(
          HomeModule module) {
    return new ProvideHomeViewFactory(module);
  }

  /**
   * Skips the null check that get() performs and returns the module's view as it is.
   */
  public static WxPayContract.WxPayView proxyProvideView(HomeModule instance) {
    return instance.provideView();
  }
}
