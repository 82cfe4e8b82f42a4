/*
 * Builds the read-task contract model. get() asks the provider for a StudentReadTaskModel, sends
 * it through PageSetModule.provideModel and fails on null. create wraps construction, while
 * proxyProvideModel calls the module directly and performs no null check.
 */
package com.brivator.bican.di.module.pageset;

import com.brivator.bican.mvp.contract.readtask.ReadTaskContract;
import com.brivator.bican.mvp.model.readtask.StudentReadTaskModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageSetModuleProvideModelFactory implements Factory<ReadTaskContract.ReadTaskModel> {
  private final PageSetModule module;

  private final Provider<StudentReadTaskModel> modelProvider;

  public PageSetModuleProvideModelFactory(PageSetModule module, Provider<StudentReadTaskModel> modelProvider) {
    // These asserts guard only when assertions are enabled; a null argument otherwise shows up as
    // a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReadTaskContract.ReadTaskModel get() {
    // Since the provider is queried on every call, whether models are shared is decided by the
    // provider, not by this factory.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReadTaskContract.ReadTaskModel> create(PageSetModule module, Provider<StudentReadTaskModel> modelProvider) {
    return new PageSetModuleProvideModelFactory(module, modelProvider);
  }

  public static ReadTaskContract.ReadTaskModel proxyProvideModel(PageSetModule instance, StudentReadTaskModel model) {
    return instance.provideModel(model);
  }
}
