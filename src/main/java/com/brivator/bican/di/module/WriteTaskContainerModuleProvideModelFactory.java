/*
 * Supplies EmptyTeacherContract.EmptyTeacherModel. Each get() takes a ReviewTaskModel from
 * modelProvider, passes it through WriteTaskContainerModule.provideModel and null-checks it. The
 * module and provider are fixed at construction.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.task.EmptyTeacherContract;
import com.brivator.bican.mvp.model.task.ReviewTaskModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WriteTaskContainerModuleProvideModelFactory implements Factory<EmptyTeacherContract.EmptyTeacherModel> {
  private final WriteTaskContainerModule module;

  private final Provider<ReviewTaskModel> modelProvider;

  public WriteTaskContainerModuleProvideModelFactory(WriteTaskContainerModule module, Provider<ReviewTaskModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmptyTeacherContract.EmptyTeacherModel get() {
    // The provider is asked on every call, so reuse of one ReviewTaskModel depends on its binding.
    // A null from it ends in NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyTeacherContract.EmptyTeacherModel> create(WriteTaskContainerModule module, Provider<ReviewTaskModel> modelProvider) {
    return new WriteTaskContainerModuleProvideModelFactory(module, modelProvider);
  }
}
