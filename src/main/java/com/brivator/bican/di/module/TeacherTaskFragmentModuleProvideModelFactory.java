/*
 * Supplies TeacherWriteTaskContract.TeacherWriteTaskModel. Each get() draws a TaskModel from
 * modelProvider, routes it through TeacherTaskFragmentModule.provideModel and rejects a null
 * result. The static create gives the same factory as the constructor.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.task.TeacherWriteTaskContract;
import com.brivator.bican.mvp.model.TaskModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherTaskFragmentModuleProvideModelFactory implements Factory<TeacherWriteTaskContract.TeacherWriteTaskModel> {
  private final TeacherTaskFragmentModule module;

  private final Provider<TaskModel> modelProvider;

  public TeacherTaskFragmentModuleProvideModelFactory(TeacherTaskFragmentModule module, Provider<TaskModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeacherWriteTaskContract.TeacherWriteTaskModel get() {
    // The provider call comes first because its value is provideModel's argument. A null TaskModel
    // passes through unchanged and is caught by checkNotNull.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeacherWriteTaskContract.TeacherWriteTaskModel> create(TeacherTaskFragmentModule module, Provider<TaskModel> modelProvider) {
    return new TeacherTaskFragmentModuleProvideModelFactory(module, modelProvider);
  }
}
