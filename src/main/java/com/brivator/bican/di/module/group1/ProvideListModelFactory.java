/*
 * Dagger factory for the SettingSaveModel binding: get() pulls a SubmitModel from modelProvider,
 * hands it to ListModule.provideModel and rejects a null result. create wraps a module and
 * provider for component wiring, while proxyProvideModel calls the module method directly, with no
 * provider and no null check.
 */
package com.brivator.bican.di.module.group1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.contract.mine.setting.SettingSaveContract;
import com.brivator.bican.mvp.model.submit.SubmitModel;

import javax.inject.Provider;

public final class ProvideListModelFactory implements Factory<SettingSaveContract.SettingSaveModel> {
  private final ListModule module;

  private final Provider<SubmitModel> modelProvider;

  public ProvideListModelFactory(ListModule module, Provider<SubmitModel> modelProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null module or provider
    // is not noticed until get() dereferences it.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingSaveContract.SettingSaveModel get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingSaveContract.SettingSaveModel> create(ListModule module, Provider<SubmitModel> modelProvider) {
    return new ProvideListModelFactory(module, modelProvider);
  }

  public static SettingSaveContract.SettingSaveModel proxyProvideModel(ListModule instance, SubmitModel model) {
    return instance.provideModel(model);
  }
}
