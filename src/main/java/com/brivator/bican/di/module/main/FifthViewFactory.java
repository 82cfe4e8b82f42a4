/*
 * Builds the wallet View2 that FifthModule holds. get() and provideView() both return the module's
 * stored view, and both throw NullPointerException if that view is null.
 */
package com.brivator.bican.di.module.main;

import com.brivator.bican.mvp.famous.article.ArticleWalletContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FifthViewFactory implements Factory {
  private final FifthModule module;

  public FifthViewFactory(FifthModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public ArticleWalletContract.View2 provideView() {
    // A FifthModule made with its no-argument constructor holds no view, so this check throws for
    // it.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleWalletContract.View2> create(FifthModule module) {
    return new FifthViewFactory(module);
  }

  /** Proxies {@link FifthModule#getView()}. */
  public static ArticleWalletContract.View2 provideView(FifthModule instance) {
    // Unlike provideView(), this static form returns the stored view without the null check, even
    // when it is null.
    return instance.getView();
  }
}
