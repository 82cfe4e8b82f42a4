/*
 * Creates the DraftModel binding. get takes a CommonModel from the held provider, passes it
 * through SettingsModule.providePresenter and rejects null. create builds the factory from a
 * module and provider. proxyProvidePresenter calls the module method directly with a given model
 * and skips the null check.
 */
package com.brivator.bican.di.settings2;

import com.brivator.bican.mvp.contract.draft.DraftContract;
import com.brivator.bican.mvp.model.common.CommonModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsModule_ProvidePresenterFactory implements Factory<DraftContract.DraftModel> {
  private final SettingsModule module;

  private final Provider<CommonModel> provider;

  public SettingsModule_ProvidePresenterFactory(SettingsModule module, Provider<CommonModel> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public DraftContract.DraftModel get() {
    // Each call queries the provider again; a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DraftContract.DraftModel> create(
      SettingsModule module, Provider<CommonModel> provider) {
    return new SettingsModule_ProvidePresenterFactory(module, provider);
  }

  /** Proxies {@link SettingsModule#providePresenter(CommonModel)}. */
  public static DraftContract.DraftModel proxyProvidePresenter(
      SettingsModule instance, CommonModel model) {
    return instance.providePresenter(model);
  }
}
