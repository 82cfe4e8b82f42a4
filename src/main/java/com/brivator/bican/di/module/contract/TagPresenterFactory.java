/*
 * Creates the recommend-article model. get() asks the RecommendArticleModel provider for an
 * object, passes it through TagModule.providePresenter, which changes nothing, and rejects a null
 * result. The factory holds no instance, so each get() reaches the provider anew.
 */
package com.brivator.bican.di.module.contract;

import com.brivator.bican.mvp.contract3.RecommendArticleContract;
import com.brivator.bican.mvp.model.classroom.RecommendArticleModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagPresenterFactory implements Factory<RecommendArticleContract.RecommendArticleModel> {
  private final TagModule module;
  private final Provider<RecommendArticleModel> modelProvider;
  public TagPresenterFactory(TagModule module, Provider<RecommendArticleModel> modelProvider) {
    // When assertions are disabled, these lines do nothing and a null module or provider is
    // stored.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecommendArticleContract.RecommendArticleModel get() {
    // If the provider returns null, the module passes it through and this check throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendArticleContract.RecommendArticleModel> create(
      TagModule module,
      Provider<RecommendArticleModel> modelProvider) {
    return new TagPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link TagModule#providePresenter(RecommendArticleModel)}. */
  public static RecommendArticleContract.RecommendArticleModel providePresenter(TagModule instance,
      RecommendArticleModel model) {
    // Goes straight to the module and skips the null check done in get().
    return instance.providePresenter(model);
  }
}
