/*
 * Produces EssayCollectContract.EssayCollectModel. Each get() fetches a BeautifulEssayCollectModel
 * from the provider and hands it to EssayCollectModule.wrapValue, which returns it as the contract
 * type. A null result throws NullPointerException. proxyWrapValue performs the same module call
 * for a model the caller supplies, skipping the provider and the null check.
 */
package com.brivator.bican.di.module.mine.collect;

import com.brivator.bican.mvp.contract.mine.collect.EssayCollectContract;
import com.brivator.bican.mvp.model.mine.collect.BeautifulEssayCollectModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideEssayCollectModelFactory implements Factory<EssayCollectContract.EssayCollectModel> {
  private final EssayCollectModule module;

  /**
   * Source of the BeautifulEssayCollectModel. It is queried once per get(), with no caching in
   * this class.
   */
  private final Provider<BeautifulEssayCollectModel> provider;

  public ProvideEssayCollectModelFactory(EssayCollectModule module, Provider<BeautifulEssayCollectModel> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public EssayCollectContract.EssayCollectModel get() {
    return Preconditions.checkNotNull(
        module.wrapValue(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EssayCollectContract.EssayCollectModel> create(EssayCollectModule module, Provider<BeautifulEssayCollectModel> provider) {
    return new ProvideEssayCollectModelFactory(module, provider);
  }

  /** Proxies {@link EssayCollectModule#wrapValue(BeautifulEssayCollectModel)}. */
  public static EssayCollectContract.EssayCollectModel proxyWrapValue(EssayCollectModule instance, BeautifulEssayCollectModel model) {
    return instance.wrapValue(model);
  }
}
