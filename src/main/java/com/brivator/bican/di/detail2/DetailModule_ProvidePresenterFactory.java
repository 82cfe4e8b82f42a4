/*
 * Produces the ReportModel binding. get asks the LikeModel provider for an instance, routes it
 * through DetailModule.providePresenter and refuses null. create wraps a module and provider in a
 * new factory. proxyProvidePresenter goes straight to the module with a supplied model and skips
 * the null check.
 */
package com.brivator.bican.di.detail2;

import com.brivator.bican.mvp.contract.feedback.ReportContract;
import com.brivator.bican.mvp.model.feedback.LikeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailModule_ProvidePresenterFactory implements Factory<ReportContract.ReportModel> {
  private final DetailModule module;

  private final Provider<LikeModel> provider;

  public DetailModule_ProvidePresenterFactory(DetailModule module, Provider<LikeModel> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ReportContract.ReportModel get() {
    // Each call fetches a new value from provider.get(); a null result raises NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.ReportModel> create(
      DetailModule module, Provider<LikeModel> provider) {
    return new DetailModule_ProvidePresenterFactory(module, provider);
  }

  /** Proxies {@link DetailModule#providePresenter(LikeModel)}. */
  public static ReportContract.ReportModel proxyProvidePresenter(
      DetailModule instance, LikeModel model) {
    return instance.providePresenter(model);
  }
}
