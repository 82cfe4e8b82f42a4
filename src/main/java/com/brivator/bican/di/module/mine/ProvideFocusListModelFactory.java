/*
 * Builds FocusListContract.Model on request. Each get() fetches a FocusListModel from the
 * provider, passes it through FocusListModule.wrapValue, and throws if the result is null. The
 * factory stores nothing between calls, so any reuse of one instance is left to the provider and
 * whatever wraps this factory.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.FocusListContract;
import com.brivator.bican.mvp.model.mine.FocusListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFocusListModelFactory implements Factory<FocusListContract.Model> {
  private final FocusListModule module;

  private final Provider<FocusListModel> provider;

  public ProvideFocusListModelFactory(FocusListModule module, Provider<FocusListModel> provider) {
    // Checked only when assertions are enabled; otherwise a null surfaces in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public FocusListContract.Model get() {
    return Preconditions.checkNotNull(
        module.wrapValue(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FocusListContract.Model> create(FocusListModule module, Provider<FocusListModel> provider) {
    return new ProvideFocusListModelFactory(module, provider);
  }

  /** Proxies {@link FocusListModule#wrapValue(FocusListModel)}. */
  public static FocusListContract.Model proxyWrapValue(FocusListModule instance, FocusListModel model) {
    return instance.wrapValue(model);
  }
}
