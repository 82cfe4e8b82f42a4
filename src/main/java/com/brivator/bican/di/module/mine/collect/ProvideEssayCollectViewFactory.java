/*
 * Returns the EssayCollectContract.EssayCollectView stored in EssayCollectModule. It reads the
 * view through getValue() on each get() and keeps no reference apart from the module.
 */
package com.brivator.bican.di.module.mine.collect;

import com.brivator.bican.mvp.contract.mine.collect.EssayCollectContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEssayCollectViewFactory implements Factory<EssayCollectContract.EssayCollectView> {
  private final EssayCollectModule module;

  public ProvideEssayCollectViewFactory(EssayCollectModule module) {
    // Runs only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public EssayCollectContract.EssayCollectView get() {
    // A null view from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.getValue(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EssayCollectContract.EssayCollectView> create(EssayCollectModule module) {
    return new ProvideEssayCollectViewFactory(module);
  }

  /** Proxies {@link EssayCollectModule#getValue()}. */
  public static EssayCollectContract.EssayCollectView proxyGetValue(EssayCollectModule instance) {
    return instance.getValue();
  }
}
