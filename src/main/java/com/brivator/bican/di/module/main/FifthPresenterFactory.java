/*
 * Builds ArticleWalletContract.Model objects on request. get() takes a
 * FamousTeacherWalletModelImpl from modelProvider, passes it through FifthModule.providePresenter,
 * and throws NullPointerException with the given message if the result is null.
 */
package com.brivator.bican.di.module.main;

import com.brivator.bican.mvp.famous.article.ArticleWalletContract;
import com.brivator.bican.mvp.model.famous.article.FamousTeacherWalletModelImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FifthPresenterFactory implements Factory {
  private final FifthModule module;

  private final Provider<FamousTeacherWalletModelImpl> modelProvider;

  /**
   * These asserts reject null arguments only when the JVM runs with assertions enabled.
   */
  public FifthPresenterFactory(
      FifthModule module, Provider<FamousTeacherWalletModelImpl> modelProvider) {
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
   * Calls modelProvider.get() on every invocation, so whether callers share one model depends on
   * that provider.
   */
  public ArticleWalletContract.Model providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same object as the constructor, typed as a Factory of the model interface.
   */
  public static Factory<ArticleWalletContract.Model> create(
      FifthModule module, Provider<FamousTeacherWalletModelImpl> modelProvider) {
    return new FifthPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link FifthModule#providePresenter(FamousTeacherWalletModelImpl)}. */
  public static ArticleWalletContract.Model providePresenter(
      FifthModule instance, FamousTeacherWalletModelImpl model) {
    // Unlike the instance method, this form has no null check on the result.
    return instance.providePresenter(model);
  }
}
