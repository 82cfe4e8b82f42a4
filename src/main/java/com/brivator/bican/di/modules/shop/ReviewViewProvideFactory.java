/*
 * Supplies BulletinListContract.View to Dagger by returning the view that ReviewModule was built
 * with.
 */
package com.brivator.bican.di.modules.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.message.bulletin.BulletinListContract;

public final class ReviewViewProvideFactory implements Factory<BulletinListContract.View> {
  private final ReviewModule module;

  public ReviewViewProvideFactory(ReviewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BulletinListContract.View get() {
    // ReviewModule stores its view without checks, so a module built with null fails here with a
    // NullPointerException carrying this message, not later in whatever consumed the view.
    return Preconditions.checkNotNull(module.provideView()
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BulletinListContract.View> create(ReviewModule module) {
    return new ReviewViewProvideFactory(module);
  }

  /** Proxies {@link ReviewModule#provideView()}. */
  public static BulletinListContract.View proxyProvideView(ReviewModule instance) {
    return instance.provideView();
  }
}
