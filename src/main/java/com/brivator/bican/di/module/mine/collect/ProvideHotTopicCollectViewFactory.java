/*
 * Returns the HotTopicCollectContract.HotTopicCollectView held by HotTopicCollectModule, calling
 * getValue() on every get() and caching nothing itself. proxyGetValue reads the same value without
 * the null check.
 */
package com.brivator.bican.di.module.mine.collect;

import com.brivator.bican.mvp.contract.mine.collect.HotTopicCollectContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHotTopicCollectViewFactory implements Factory<HotTopicCollectContract.HotTopicCollectView> {
  private final HotTopicCollectModule module;

  public ProvideHotTopicCollectViewFactory(HotTopicCollectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HotTopicCollectContract.HotTopicCollectView get() {
    // A module constructed with a null view fails here with NullPointerException and this message,
    // so the null never reaches an injection site.
    return Preconditions.checkNotNull(
        module.getValue(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotTopicCollectContract.HotTopicCollectView> create(HotTopicCollectModule module) {
    return new ProvideHotTopicCollectViewFactory(module);
  }

  /** Proxies {@link HotTopicCollectModule#getValue()}. */
  public static HotTopicCollectContract.HotTopicCollectView proxyGetValue(HotTopicCollectModule instance) {
    return instance.getValue();
  }
}
