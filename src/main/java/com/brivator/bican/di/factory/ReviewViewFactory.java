/*
 * Exposes ReviewModule.provideView as a Dagger Factory. It can call that package-private method
 * because it shares the package, and each get() rejects a null view.
 */
package com.brivator.bican.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.contract.mine.SettingsContract;

public final class ReviewViewFactory implements Factory<SettingsContract.View> {
  private final ReviewModule module;

  /**
   * No null check; a null module fails only when get() runs.
   */
  public ReviewViewFactory(ReviewModule module) {
    this.module = module;
  }

  @Override
  public SettingsContract.View get() {
    // Re-reads the module on every call, and a null view throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(module.provideView()
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsContract.View> create(ReviewModule module) {
    return new ReviewViewFactory(module);
  }
}
