/*
 * Produces CollectContract.CollectModel. get() asks the provider for a CollectModel, passes it to
 * CollectModule.wrapValue, and throws NullPointerException if that yields null. create() is the
 * static entry point for building the factory, and proxyWrapValue calls the module method with a
 * model the caller already has.
 */
package com.brivator.bican.di.module.mine.collect;

import com.brivator.bican.mvp.contract.mine.collect.CollectContract;
import com.brivator.bican.mvp.model.mine.collect.CollectModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideCollectModelFactory implements Factory<CollectContract.CollectModel> {
  private final CollectModule module;

  private final Provider<CollectModel> provider;

  public ProvideCollectModelFactory(CollectModule module, Provider<CollectModel> provider) {
    // These are assertion checks only. With assertions off, a null argument is stored and fails on
    // the first get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CollectContract.CollectModel get() {
    return Preconditions.checkNotNull(
        module.wrapValue(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectContract.CollectModel> create(CollectModule module, Provider<CollectModel> provider) {
    return new ProvideCollectModelFactory(module, provider);
  }

  /** Proxies {@link CollectModule#wrapValue(CollectModel)}. */
  public static CollectContract.CollectModel proxyWrapValue(CollectModule instance, CollectModel model) {
    return instance.wrapValue(model);
  }
}
