package com.brivator.bican.di.module.main;

import com.brivator.bican.mvp.famous.article.ArticleDetailContract;
import com.brivator.bican.mvp.model.famous.article.FamousArticleModelImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ArticleDetailContract.Model objects on request. get() asks modelProvider for a
 * FamousArticleModelImpl, passes it through FirstModule.providePresenter, and rejects a null
 * result with NullPointerException.
 */
public final class FirstPresenterFactory implements Factory {
  private final FirstModule module;

  private final Provider<FamousArticleModelImpl> modelProvider;

  public FirstPresenterFactory(FirstModule module, Provider<FamousArticleModelImpl> modelProvider) {
    // Both null checks apply only when assertions are enabled in the JVM.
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
   * Asks modelProvider for a fresh value on each call; sharing depends on how that provider was
   * built.
   */
  public ArticleDetailContract.Model providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same object as the constructor, typed as a Factory of the model interface.
   */
  public static Factory<ArticleDetailContract.Model> create(
      FirstModule module, Provider<FamousArticleModelImpl> modelProvider) {
    return new FirstPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link FirstModule#providePresenter(FamousArticleModelImpl)}. */
  public static ArticleDetailContract.Model providePresenter(
      FirstModule instance, FamousArticleModelImpl model) {
    // Calls the module directly, without the null check that providePresenter() applies.
    return instance.providePresenter(model);
  }
}
