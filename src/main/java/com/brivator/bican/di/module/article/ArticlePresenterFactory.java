/*
 * Supplies DownloadContract.DownloadModel. Each get() fetches a DownloadModel from modelProvider,
 * passes it through ArticleViewModule.provideModel and checks it for null. The contract type and
 * the model-package type share a simple name, and the imports tell them apart.
 */
package com.brivator.bican.di.module.article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.mvp.download.DownloadContract;
import com.brivator.bican.mvp.model.download.DownloadModel;

public final class ArticlePresenterFactory implements Factory<DownloadContract.DownloadModel> {
  private final ArticleViewModule module;

  private final Provider<DownloadModel> modelProvider;

  public ArticlePresenterFactory(ArticleViewModule module, Provider<DownloadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownloadContract.DownloadModel get() {
    // A null from the provider passes through provideModel and makes checkNotNull throw
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get())
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadContract.DownloadModel> create(ArticleViewModule module, Provider<DownloadModel> modelProvider) {
    return new ArticlePresenterFactory(module, modelProvider);
  }
}
