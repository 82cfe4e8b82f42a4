/*
 * Builds the article-detail View2 held by FirstModule. get() and provideView() both return the
 * module's stored view, and both throw NullPointerException if that view is null.
 */
package com.brivator.bican.di.module.main;

import com.brivator.bican.mvp.famous.article.ArticleDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstViewFactory implements Factory {
  private final FirstModule module;

  public FirstViewFactory(FirstModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public ArticleDetailContract.View2 provideView() {
    // Passes on the view FirstModule received at construction; the same instance comes back on
    // every call.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleDetailContract.View2> create(FirstModule module) {
    return new FirstViewFactory(module);
  }

  /** Proxies {@link FirstModule#getView()}. */
  public static ArticleDetailContract.View2 provideView(FirstModule instance) {
    // Skips the null check, so a null stored view is returned as is.
    return instance.getView();
  }
}
