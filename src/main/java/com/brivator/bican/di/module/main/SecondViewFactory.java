/*
 * Builds the stub View2 held by SecondModule. get() and provideView() both return the module's
 * stored view, and both throw NullPointerException if it is null.
 */
package com.brivator.bican.di.module.main;

import com.brivator.bican.mvp.famous.article.ArticleStubContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondViewFactory implements Factory {
  private final SecondModule module;

  public SecondViewFactory(SecondModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public ArticleStubContract.View2 provideView() {
    // Returns the view given when SecondModule was built; if that view was null, this check
    // throws.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleStubContract.View2> create(SecondModule module) {
    return new SecondViewFactory(module);
  }

  /** Proxies {@link SecondModule#getView()}. */
  public static ArticleStubContract.View2 provideView(SecondModule instance) {
    // Unlike provideView(), this form does not check the stored view for null.
    return instance.getView();
  }
}
