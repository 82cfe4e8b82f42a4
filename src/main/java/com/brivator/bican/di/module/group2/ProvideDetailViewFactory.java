/*
 * Dagger factory for the GiftConvertView binding: get() returns the view stored in DetailModule
 * and throws NullPointerException when that view is null.
 */
package com.brivator.bican.di.module.group2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.contract.mine.wallet.GiftConvertContract;

public final class ProvideDetailViewFactory
    implements Factory<GiftConvertContract.GiftConvertView> {
  private final DetailModule module;

  public ProvideDetailViewFactory(DetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GiftConvertContract.GiftConvertView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GiftConvertContract.GiftConvertView> create(
          DetailModule module) {
    return new ProvideDetailViewFactory(module);
  }

  /**
   * Returns the module's view directly; unlike get(), a null view is passed on rather than
   * rejected.
   */
  public static GiftConvertContract.GiftConvertView proxyProvideView(DetailModule instance) {
    return instance.provideView();
  }
}
