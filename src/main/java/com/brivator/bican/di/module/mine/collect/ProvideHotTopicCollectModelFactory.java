/*
 * Produces HotTopicCollectContract.HotTopicCollectModel. get() obtains a HotTopicCollectModel from
 * the provider, passes it through HotTopicCollectModule.wrapValue, and throws NullPointerException
 * if that returns null. create() builds the factory from a module and provider. proxyWrapValue
 * calls the module method directly with a caller-supplied model and does no null check.
 */
package com.brivator.bican.di.module.mine.collect;

import com.brivator.bican.mvp.contract.mine.collect.HotTopicCollectContract;
import com.brivator.bican.mvp.model.mine.collect.HotTopicCollectModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideHotTopicCollectModelFactory implements Factory<HotTopicCollectContract.HotTopicCollectModel> {
  private final HotTopicCollectModule module;

  private final Provider<HotTopicCollectModel> provider;

  public ProvideHotTopicCollectModelFactory(HotTopicCollectModule module, Provider<HotTopicCollectModel> provider) {
    // These asserts only fire with assertions enabled, so a null module or provider may otherwise
    // surface only on the first get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public HotTopicCollectContract.HotTopicCollectModel get() {
    return Preconditions.checkNotNull(
        module.wrapValue(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotTopicCollectContract.HotTopicCollectModel> create(HotTopicCollectModule module, Provider<HotTopicCollectModel> provider) {
    return new ProvideHotTopicCollectModelFactory(module, provider);
  }

  /** Proxies {@link HotTopicCollectModule#wrapValue(HotTopicCollectModel)}. */
  public static HotTopicCollectContract.HotTopicCollectModel proxyWrapValue(HotTopicCollectModule instance, HotTopicCollectModel model) {
    return instance.wrapValue(model);
  }
}
