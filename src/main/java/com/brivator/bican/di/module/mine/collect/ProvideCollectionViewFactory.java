/*
 * Returns the CollectionContract.CollectionView that CollectionModule was constructed with,
 * calling getValue() anew on each get(). create() and proxyGetValue give static ways to build the
 * factory or read the module directly.
 */
package com.brivator.bican.di.module.mine.collect;

import com.brivator.bican.mvp.contract.mine.collect.CollectionContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCollectionViewFactory implements Factory<CollectionContract.CollectionView> {
  private final CollectionModule module;

  public ProvideCollectionViewFactory(CollectionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CollectionContract.CollectionView get() {
    // A null view fails here with NullPointerException and this message, rather than being
    // injected.
    return Preconditions.checkNotNull(
        module.getValue(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionContract.CollectionView> create(CollectionModule module) {
    return new ProvideCollectionViewFactory(module);
  }

  /** Proxies {@link CollectionModule#getValue()}. */
  public static CollectionContract.CollectionView proxyGetValue(CollectionModule instance) {
    return instance.getValue();
  }
}
