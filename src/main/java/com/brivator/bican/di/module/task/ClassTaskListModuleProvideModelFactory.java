/*
 * Produces ClassTaskContract.ClassTaskModel on each get. It takes a ClassTaskModel from
 * modelProvider, passes it through ClassTaskListModule.provideModel, and rejects null.
 */
package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.ClassTaskContract;
import com.brivator.bican.mvp.model.task.ClassTaskModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassTaskListModuleProvideModelFactory implements Factory<ClassTaskContract.ClassTaskModel> {
  private final ClassTaskListModule module;

  /**
   * This provider is asked on every get and the factory keeps no instance, so whether a model is
   * reused is up to the provider's scoping.
   */
  private final Provider<ClassTaskModel> modelProvider;

  /**
   * Both references are stored unchecked, so a null one fails only when get runs.
   */
  public ClassTaskListModuleProvideModelFactory(ClassTaskListModule module, Provider<ClassTaskModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassTaskContract.ClassTaskModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassTaskContract.ClassTaskModel> create(ClassTaskListModule module, Provider<ClassTaskModel> modelProvider) {
    return new ClassTaskListModuleProvideModelFactory(module, modelProvider);
  }
}
