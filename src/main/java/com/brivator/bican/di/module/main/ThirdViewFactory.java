/*
 * Builds the article-list View2 held by ThirdModule. get() and provideView() both return the
 * module's stored view, and both throw NullPointerException if it is null.
 */
package com.brivator.bican.di.module.main;

import com.brivator.bican.mvp.famous.article.ArticleListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThirdViewFactory implements Factory {
  private final ThirdModule module;

  public ThirdViewFactory(ThirdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public ArticleListContract.View2 provideView() {
    // Throws here if ThirdModule was given a null view; otherwise the same view comes back on
    // every call.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleListContract.View2> create(ThirdModule module) {
    return new ThirdViewFactory(module);
  }

  /** Proxies {@link ThirdModule#getView()}. */
  public static ArticleListContract.View2 provideView(ThirdModule instance) {
    // Returns the stored view without the null check, so a null view passes through.
    return instance.getView();
  }
}
