/*
 * Dagger factory for the SettingSaveView binding: get() returns the view held by ListModule and
 * throws NullPointerException if the module was built with a null view.
 */
package com.brivator.bican.di.module.group1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.contract.mine.setting.SettingSaveContract;

public final class ProvideListViewFactory implements Factory<SettingSaveContract.SettingSaveView> {
  private final ListModule module;

  public ProvideListViewFactory(ListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingSaveContract.SettingSaveView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingSaveContract.SettingSaveView> create(ListModule module) {
    return new ProvideListViewFactory(module);
  }

  /**
   * Unlike get(), this returns the module's view as it is, null included.
   */
  public static SettingSaveContract.SettingSaveView proxyProvideView(ListModule instance) {
    return instance.provideView();
  }
}
