/*
 * Produces ClassTaskReadContract.ClassTaskReadModel. get draws the concrete ClassTaskReadModel
 * from modelProvider, passes it through the module's provideModel, and null-checks what comes
 * back.
 */
package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.ClassTaskReadContract;
import com.brivator.bican.mvp.model.task.ClassTaskReadModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassReadTaskListModuleProvideModelFactory implements Factory<ClassTaskReadContract.ClassTaskReadModel> {
  private final ClassReadTaskListModule module;

  /**
   * Each get queries this provider anew, so sharing one model across calls requires the provider,
   * not this factory, to be scoped.
   */
  private final Provider<ClassTaskReadModel> modelProvider;

  public ClassReadTaskListModuleProvideModelFactory(ClassReadTaskListModule module, Provider<ClassTaskReadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassTaskReadContract.ClassTaskReadModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, keeping the module-then-provider argument order.
   */
  public static Factory<ClassTaskReadContract.ClassTaskReadModel> create(ClassReadTaskListModule module, Provider<ClassTaskReadModel> modelProvider) {
    return new ClassReadTaskListModuleProvideModelFactory(module, modelProvider);
  }
}
