/*
 * Supplies the recommend model. get() pulls a RecommendModel from its provider, routes it through
 * ReviewModule.providePresenter, which returns it untouched, and then checks it for null. Because
 * no result is stored, repeated calls each go back to the provider.
 */
package com.brivator.bican.di.module.contract;

import com.brivator.bican.mvp.contract3.RecommendContract;
import com.brivator.bican.mvp.model.classroom.RecommendModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewPresenterFactory implements Factory<RecommendContract.RecommendModel> {
  private final ReviewModule module;
  private final Provider<RecommendModel> modelProvider;

  public ReviewPresenterFactory(ReviewModule module, Provider<RecommendModel> modelProvider) {
    // This check is skipped entirely when assertions are disabled, so a null module would first
    // surface as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecommendContract.RecommendModel get() {
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendContract.RecommendModel> create(
      ReviewModule module,
      Provider<RecommendModel> modelProvider) {
    return new ReviewPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link ReviewModule#providePresenter(RecommendModel)}. */
  public static RecommendContract.RecommendModel providePresenter(ReviewModule instance,
      RecommendModel model) {
    // This calls the module directly and skips the null check that get() makes, so a null from the
    // module is returned as is.
    return instance.providePresenter(model);
  }
}
