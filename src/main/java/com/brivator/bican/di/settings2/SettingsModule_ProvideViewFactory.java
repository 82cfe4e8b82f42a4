/*
 * Hands out the DraftView kept by a SettingsModule. get reads it through provideView and fails on
 * null, create builds the factory, and proxyProvideView returns the view with no check.
 */
package com.brivator.bican.di.settings2;

import com.brivator.bican.mvp.contract.draft.DraftContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideViewFactory implements Factory<DraftContract.DraftView> {
  private final SettingsModule module;

  public SettingsModule_ProvideViewFactory(SettingsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DraftContract.DraftView get() {
    // Throws NullPointerException if SettingsModule was given a null view, since provideView
    // returns that field directly.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DraftContract.DraftView> create(SettingsModule module) {
    return new SettingsModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SettingsModule#provideView()}. */
  public static DraftContract.DraftView proxyProvideView(SettingsModule instance) {
    return instance.provideView();
  }
}
