/*
 * Hands out the recommend-article view from a TagModule and raises NullPointerException if the
 * module was built with a null view.
 */
package com.brivator.bican.di.module.contract;

import com.brivator.bican.mvp.contract3.RecommendArticleContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagViewFactory implements Factory<RecommendArticleContract.RecommendArticleView> {
  private final TagModule module;

  public TagViewFactory(TagModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecommendArticleContract.RecommendArticleView get() {
    // Every call returns the view given to the TagModule constructor; no new view is made.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendArticleContract.RecommendArticleView> create(TagModule module) {
    return new TagViewFactory(module);
  }

  /** Proxies {@link TagModule#getView()}. */
  public static RecommendArticleContract.RecommendArticleView provideView(TagModule instance) {
    return instance.getView();
  }
}
