/*
 * Builds SettingsContract.Model on request. get() takes a SettingsModel from the provider, routes
 * it through SettingsModule.wrapValue, which returns it unchanged, and throws if the result is
 * null. proxyWrapValue calls the same module method without a provider.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract.mine.SettingsContract;
import com.brivator.bican.mvp.model.mine.SettingsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSettingsModelFactory implements Factory<SettingsContract.Model> {
  private final SettingsModule module;

  private final Provider<SettingsModel> provider;

  public ProvideSettingsModelFactory(SettingsModule module, Provider<SettingsModel> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SettingsContract.Model get() {
    // provider.get() runs before wrapValue, so a failure while constructing the SettingsModel
    // escapes get() directly.
    return Preconditions.checkNotNull(
        module.wrapValue(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsContract.Model> create(SettingsModule module, Provider<SettingsModel> provider) {
    return new ProvideSettingsModelFactory(module, provider);
  }

  /** Proxies {@link SettingsModule#wrapValue(SettingsModel)}. */
  public static SettingsContract.Model proxyWrapValue(SettingsModule instance, SettingsModel model) {
    return instance.wrapValue(model);
  }
}
