/*
 * Produces BaseTaskContract.BaseTaskModel. get takes a TaskSubmitModel from modelProvider, runs it
 * through SelfDefineTaskModule.provideModel, and refuses a null result.
 */
package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.BaseTaskContract;
import com.brivator.bican.mvp.model.task.TaskSubmitModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfDefineTaskModuleProvideModelFactory implements Factory<BaseTaskContract.BaseTaskModel> {
  private final SelfDefineTaskModule module;

  /**
   * This provider is asked again on every get and the factory holds no model, so reuse depends on
   * the provider's scoping.
   */
  private final Provider<TaskSubmitModel> modelProvider;

  public SelfDefineTaskModuleProvideModelFactory(SelfDefineTaskModule module, Provider<TaskSubmitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BaseTaskContract.BaseTaskModel get() {
    // A null from the provider passes unchanged through provideModel and is rejected here with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseTaskContract.BaseTaskModel> create(SelfDefineTaskModule module, Provider<TaskSubmitModel> modelProvider) {
    return new SelfDefineTaskModuleProvideModelFactory(module, modelProvider);
  }
}
