/*
 * Builds ArticleListContract.Model objects on request. get() obtains a FamousArticleListModelImpl
 * from modelProvider, passes it through ThirdModule.providePresenter, and throws
 * NullPointerException with the given message when the result is null.
 */
package com.brivator.bican.di.module.main;

import com.brivator.bican.mvp.famous.article.ArticleListContract;
import com.brivator.bican.mvp.model.famous.article.FamousArticleListModelImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPresenterFactory implements Factory {
  private final ThirdModule module;

  private final Provider<FamousArticleListModelImpl> modelProvider;

  public ThirdPresenterFactory(
      ThirdModule module, Provider<FamousArticleListModelImpl> modelProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled.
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
   * Asks modelProvider for a value on every call; instances are shared only if that provider does
   * so.
   */
  public ArticleListContract.Model providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same object as the constructor, typed as a Factory of the list model.
   */
  public static Factory<ArticleListContract.Model> create(
      ThirdModule module, Provider<FamousArticleListModelImpl> modelProvider) {
    return new ThirdPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link ThirdModule#providePresenter(FamousArticleListModelImpl)}. */
  public static ArticleListContract.Model providePresenter(
      ThirdModule instance, FamousArticleListModelImpl model) {
    // Returns the module's result without the null check that providePresenter() applies.
    return instance.providePresenter(model);
  }
}
