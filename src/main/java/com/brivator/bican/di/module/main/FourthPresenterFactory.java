/*
 * Builds ArticleCommentContract.Model objects on request. get() pulls a
 * FamousArticleStatusModelImpl from modelProvider, runs it through FourthModule.providePresenter,
 * and throws NullPointerException with the given message when the result is null.
 */
package com.brivator.bican.di.module.main;

import com.brivator.bican.mvp.famous.article.ArticleCommentContract;
import com.brivator.bican.mvp.model.famous.article.FamousArticleStatusModelImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FourthPresenterFactory implements Factory {
  private final FourthModule module;

  private final Provider<FamousArticleStatusModelImpl> modelProvider;

  public FourthPresenterFactory(
      FourthModule module, Provider<FamousArticleStatusModelImpl> modelProvider) {
    // These asserts catch null arguments only when the JVM has assertions turned on.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  /**
   * Every call asks modelProvider again, so one model is shared only if the provider itself
   * returns one.
   */
  public ArticleCommentContract.Model providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the constructor, typed as a Factory of the comment model.
   */
  public static Factory<ArticleCommentContract.Model> create(
      FourthModule module, Provider<FamousArticleStatusModelImpl> modelProvider) {
    return new FourthPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link FourthModule#providePresenter(FamousArticleStatusModelImpl)}. */
  public static ArticleCommentContract.Model providePresenter(
      FourthModule instance, FamousArticleStatusModelImpl model) {
    // Returns the module's result directly, without the null check used by providePresenter().
    return instance.providePresenter(model);
  }
}
