/*
 * Builds the write-task contract model. Each get() takes a TaskListModel from the provider, hands
 * it to WriteTaskModule.provideModel and rejects null. create merely calls the constructor, while
 * proxyProvideModel reaches the module directly without any null check.
 */
package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.WriteTaskContract;
import com.brivator.bican.mvp.model.task.TaskListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WriteTaskModuleProvideModelFactory implements Factory<WriteTaskContract.WriteTaskModel> {
  private final WriteTaskModule module;

  private final Provider<TaskListModel> modelProvider;

  public WriteTaskModuleProvideModelFactory(WriteTaskModule module, Provider<TaskListModel> modelProvider) {
    assert module != null;
    this.module = module;
    // These asserts apply only with assertions enabled; otherwise null arguments are stored and
    // fail at the first get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public WriteTaskContract.WriteTaskModel get() {
    // The provider is called on every get(), so whether models are shared depends on it; a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WriteTaskContract.WriteTaskModel> create(WriteTaskModule module, Provider<TaskListModel> modelProvider) {
    return new WriteTaskModuleProvideModelFactory(module, modelProvider);
  }

  public static WriteTaskContract.WriteTaskModel proxyProvideModel(WriteTaskModule instance, TaskListModel model) {
    return instance.provideModel(model);
  }
}
