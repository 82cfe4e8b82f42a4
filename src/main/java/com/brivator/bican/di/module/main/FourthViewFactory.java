/*
 * Builds the comment View2 held by FourthModule. get() and provideView() both return the module's
 * stored view, and both throw NullPointerException when it is null.
 */
package com.brivator.bican.di.module.main;

import com.brivator.bican.mvp.famous.article.ArticleCommentContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FourthViewFactory implements Factory {
  private final FourthModule module;

  public FourthViewFactory(FourthModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public ArticleCommentContract.View2 provideView() {
    // A null view given to the FourthModule constructor surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleCommentContract.View2> create(FourthModule module) {
    return new FourthViewFactory(module);
  }

  /** Proxies {@link FourthModule#getView()}. */
  public static ArticleCommentContract.View2 provideView(FourthModule instance) {
    // Unlike provideView(), this static form returns the stored view without checking it for null.
    return instance.getView();
  }
}
