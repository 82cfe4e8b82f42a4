/*
 * Dagger factory for the SettingModel binding: get() asks modelProvider for a CommonModel, passes
 * it through PresenterModule.provideModel and rejects a null result. create builds the factory for
 * component wiring; proxyProvideModel calls the module method directly without a provider or null
 * check.
 */
package com.brivator.bican.di.module.group1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.contract.mine.setting.SettingContract;
import com.brivator.bican.mvp.model.submit.CommonModel;

import javax.inject.Provider;

public final class ProvideModelFactory implements Factory<SettingContract.SettingModel> {
  private final PresenterModule module;

  private final Provider<CommonModel> modelProvider;

  public ProvideModelFactory(PresenterModule module, Provider<CommonModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.SettingModel get() {
    // The provider is queried on every call and this factory stores nothing, so any reuse of one
    // CommonModel comes from the provider or its scope.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.SettingModel> create(PresenterModule module, Provider<CommonModel> modelProvider) {
    return new ProvideModelFactory(module, modelProvider);
  }

  public static SettingContract.SettingModel proxyProvideModel(PresenterModule instance, CommonModel model) {
    return instance.provideModel(model);
  }
}
