/*
 * Returns the CollectContract.CollectView that CollectModule holds, fetching it through getValue()
 * on every get() rather than caching it here.
 */
package com.brivator.bican.di.module.mine.collect;

import com.brivator.bican.mvp.contract.mine.collect.CollectContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCollectViewFactory implements Factory<CollectContract.CollectView> {
  private final CollectModule module;

  public ProvideCollectViewFactory(CollectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CollectContract.CollectView get() {
    // Turns a null view into a NullPointerException carrying this message, so the null never
    // reaches an injection site.
    return Preconditions.checkNotNull(
        module.getValue(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectContract.CollectView> create(CollectModule module) {
    return new ProvideCollectViewFactory(module);
  }

  /** Proxies {@link CollectModule#getValue()}. */
  public static CollectContract.CollectView proxyGetValue(CollectModule instance) {
    return instance.getValue();
  }
}
