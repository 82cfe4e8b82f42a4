/*
 * Exposes the recommend view kept in a ReviewModule, throwing NullPointerException with a fixed
 * message when the module holds null.
 */
package com.brivator.bican.di.module.contract;

import com.brivator.bican.mvp.contract3.RecommendContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewViewFactory implements Factory<RecommendContract.RecommendView> {
  private final ReviewModule module;

  public ReviewViewFactory(ReviewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecommendContract.RecommendView get() {
    // Every call yields the single view instance the ReviewModule was constructed with.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendContract.RecommendView> create(ReviewModule module) {
    return new ReviewViewFactory(module);
  }

  /** Proxies {@link ReviewModule#getView()}. */
  public static RecommendContract.RecommendView provideView(ReviewModule instance) {
    return instance.getView();
  }
}
