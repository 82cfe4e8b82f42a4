/*
 * Wraps WishlistModule.provideView in a Dagger Factory. It reaches the package-private method from
 * the same package, and each get() rejects a null view.
 */
package com.brivator.bican.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.contract2.ReviewInviteDetailContract;

public final class WishlistViewFactory implements Factory<ReviewInviteDetailContract.View> {
  private final WishlistModule module;

  /**
   * No null check; a null module breaks only on the first get().
   */
  public WishlistViewFactory(WishlistModule module) {
    this.module = module;
  }

  @Override
  public ReviewInviteDetailContract.View get() {
    // Reads the module on every call, and a view that was null at construction throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideView()
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReviewInviteDetailContract.View> create(WishlistModule module) {
    return new WishlistViewFactory(module);
  }
}
