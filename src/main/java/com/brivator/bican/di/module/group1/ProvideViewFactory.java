/*
 * Dagger factory for the SettingView binding: get() returns the view stored in PresenterModule,
 * and a null view there makes get() throw NullPointerException.
 */
package com.brivator.bican.di.module.group1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.contract.mine.setting.SettingContract;

public final class ProvideViewFactory implements Factory<SettingContract.SettingView> {
  private final PresenterModule module;

  public ProvideViewFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingContract.SettingView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.SettingView> create(PresenterModule module) {
    return new ProvideViewFactory(module);
  }

  /**
   * Bypasses the null check done in get(), returning whatever the module holds.
   */
  public static SettingContract.SettingView proxyProvideView(PresenterModule instance) {
    return instance.provideView();
  }
}
