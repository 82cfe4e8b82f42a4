/*
 * Produces the empty-read contract model. Each get() takes a ReadTaskDetailModel from the
 * provider, hands it to EmptyReadModule.provideModel and rejects null. create just calls the
 * constructor, and proxyProvideModel reaches the module directly with no null check.
 */
package com.brivator.bican.di.module.pageset;

import com.brivator.bican.mvp.contract.readtask.EmptyReadContract;
import com.brivator.bican.mvp.model.readtask.ReadTaskDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyReadModuleProvideModelFactory implements Factory<EmptyReadContract.EmptyReadModel> {
  private final EmptyReadModule module;

  private final Provider<ReadTaskDetailModel> modelProvider;

  public EmptyReadModuleProvideModelFactory(EmptyReadModule module, Provider<ReadTaskDetailModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Checked only under enabled assertions; otherwise a null provider is kept and fails when
    // get() first calls it.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmptyReadContract.EmptyReadModel get() {
    // A fresh provider call happens per get(), so model reuse depends on the provider; a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyReadContract.EmptyReadModel> create(EmptyReadModule module, Provider<ReadTaskDetailModel> modelProvider) {
    return new EmptyReadModuleProvideModelFactory(module, modelProvider);
  }

  public static EmptyReadContract.EmptyReadModel proxyProvideModel(EmptyReadModule instance, ReadTaskDetailModel model) {
    return instance.provideModel(model);
  }
}
