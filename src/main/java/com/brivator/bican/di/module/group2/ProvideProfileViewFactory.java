/*
 * Dagger factory for the RechargeView binding: get() returns the view stored in ProfileModule and
 * throws NullPointerException if that view is null.
 */
package com.brivator.bican.di.module.group2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.contract.mine.wallet.RechargeContract;

public final class ProvideProfileViewFactory
    implements Factory<RechargeContract.RechargeView> {
  private final ProfileModule module;

  public ProvideProfileViewFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RechargeContract.RechargeView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeContract.RechargeView> create(
          ProfileModule module) {
    return new ProvideProfileViewFactory(module);
  }

  /**
   * Returns the module's view without the null check get() applies, so null can come back here.
   */
  public static RechargeContract.RechargeView proxyProvideView(ProfileModule instance) {
    return instance.provideView();
  }
}
