/*
 * Produces CollectionContract.CollectionModel. get() obtains a CollectionModel from the provider,
 * runs it through CollectionModule.wrapValue, and throws if the result is null. The factory keeps
 * no instance between calls, so each get() asks the provider again, and any reuse comes from the
 * provider or the component's scope handling.
 */
package com.brivator.bican.di.module.mine.collect;

import com.brivator.bican.mvp.contract.mine.collect.CollectionContract;
import com.brivator.bican.mvp.model.mine.collect.CollectionModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideCollectionModelFactory implements Factory<CollectionContract.CollectionModel> {
  private final CollectionModule module;

  private final Provider<CollectionModel> provider;

  public ProvideCollectionModelFactory(CollectionModule module, Provider<CollectionModel> provider) {
    // Active only when assertions are enabled; otherwise a null is stored and fails at get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CollectionContract.CollectionModel get() {
    return Preconditions.checkNotNull(
        module.wrapValue(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionContract.CollectionModel> create(CollectionModule module, Provider<CollectionModel> provider) {
    return new ProvideCollectionModelFactory(module, provider);
  }

  /** Proxies {@link CollectionModule#wrapValue(CollectionModel)}. */
  public static CollectionContract.CollectionModel proxyWrapValue(CollectionModule instance, CollectionModel model) {
    return instance.wrapValue(model);
  }
}
