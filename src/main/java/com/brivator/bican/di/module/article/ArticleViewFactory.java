/*
 * Supplies the DownloadView held by ArticleViewModule. Each get() calls provideView and
 * null-checks it, so every call returns the one view given to that module's constructor.
 */
package com.brivator.bican.di.module.article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.download.DownloadContract;

public final class ArticleViewFactory implements Factory<DownloadContract.DownloadView> {
  private final ArticleViewModule module;

  public ArticleViewFactory(ArticleViewModule module) {
    this.module = module;
  }

  @Override
  public DownloadContract.DownloadView get() {
    // Throws NullPointerException when that view is null.
    return Preconditions.checkNotNull(module.provideView()
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadContract.DownloadView> create(ArticleViewModule module) {
    return new ArticleViewFactory(module);
  }
}
