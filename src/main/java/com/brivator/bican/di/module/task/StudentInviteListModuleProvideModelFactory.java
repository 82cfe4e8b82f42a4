/*
 * Produces EmptyContract.EmptyModel. Each get draws a TaskResourceModel from modelProvider, passes
 * it through StudentInviteListModule.provideModel, and null-checks the result.
 */
package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.EmptyContract;
import com.brivator.bican.mvp.model.task.TaskResourceModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentInviteListModuleProvideModelFactory implements Factory<EmptyContract.EmptyModel> {
  private final StudentInviteListModule module;

  /**
   * This provider is queried on every get, so its scoping, not this factory, decides whether
   * callers share one TaskResourceModel.
   */
  private final Provider<TaskResourceModel> modelProvider;

  /**
   * References are stored unchecked, so a null module or provider surfaces only when get is
   * called.
   */
  public StudentInviteListModuleProvideModelFactory(StudentInviteListModule module, Provider<TaskResourceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmptyContract.EmptyModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyContract.EmptyModel> create(StudentInviteListModule module, Provider<TaskResourceModel> modelProvider) {
    return new StudentInviteListModuleProvideModelFactory(module, modelProvider);
  }
}
