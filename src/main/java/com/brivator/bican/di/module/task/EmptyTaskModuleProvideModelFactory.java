/*
 * Supplies the empty-task contract model. Each get() draws a TaskCommentModel from the provider,
 * passes it through EmptyTaskModule.provideModel and refuses null. create only wraps the
 * constructor, and proxyProvideModel calls the module directly without the null check.
 */
package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.EmptyTaskContract;
import com.brivator.bican.mvp.model.task.TaskCommentModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyTaskModuleProvideModelFactory implements Factory<EmptyTaskContract.EmptyTaskModel> {
  private final EmptyTaskModule module;

  private final Provider<TaskCommentModel> modelProvider;

  public EmptyTaskModuleProvideModelFactory(EmptyTaskModule module, Provider<TaskCommentModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Runs only when assertions are enabled; otherwise a null provider is accepted and fails on
    // the first get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmptyTaskContract.EmptyTaskModel get() {
    // Model reuse depends on the provider, which is called anew each time; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyTaskContract.EmptyTaskModel> create(EmptyTaskModule module, Provider<TaskCommentModel> modelProvider) {
    return new EmptyTaskModuleProvideModelFactory(module, modelProvider);
  }

  public static EmptyTaskContract.EmptyTaskModel proxyProvideModel(EmptyTaskModule instance, TaskCommentModel model) {
    return instance.provideModel(model);
  }
}
