/*
 * Builds ArticleStubContract.Model objects on request. get() takes a FamousArticleDetailModelImpl
 * from modelProvider, hands it to SecondModule.providePresenter, and turns a null result into a
 * NullPointerException with the given message.
 */
package com.brivator.bican.di.module.main;

import com.brivator.bican.mvp.famous.article.ArticleStubContract;
import com.brivator.bican.mvp.model.famous.article.FamousArticleDetailModelImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecondPresenterFactory implements Factory {
  private final SecondModule module;

  private final Provider<FamousArticleDetailModelImpl> modelProvider;

  public SecondPresenterFactory(
      SecondModule module, Provider<FamousArticleDetailModelImpl> modelProvider) {
    // These asserts guard against null arguments only when assertions are enabled at runtime.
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
   * Calls modelProvider.get() each time, so whether instances are shared rests on that provider.
   */
  public ArticleStubContract.Model providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but typed as a Factory of the stub model.
   */
  public static Factory<ArticleStubContract.Model> create(
      SecondModule module, Provider<FamousArticleDetailModelImpl> modelProvider) {
    return new SecondPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link SecondModule#providePresenter(FamousArticleDetailModelImpl)}. */
  public static ArticleStubContract.Model providePresenter(
      SecondModule instance, FamousArticleDetailModelImpl model) {
    // Calls straight through to the module, with no null check on the result.
    return instance.providePresenter(model);
  }
}
