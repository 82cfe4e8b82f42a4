/*
 * Supplies the class task screen's model through EmptyTaskModule's model factory, which accepts
 * TeacherClassTaskModule because that module extends EmptyTaskModule. The private constructor
 * leaves the static create as the only entry.
 */
package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.EmptyTaskContract;
import com.brivator.bican.mvp.model.task.TaskCommentModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TeacherClassTaskModuleProvideModelFactory {

  private TeacherClassTaskModuleProvideModelFactory() {
  }

  public static Factory<EmptyTaskContract.EmptyTaskModel> create(TeacherClassTaskModule module, Provider<TaskCommentModel> modelProvider) {
    return EmptyTaskModuleProvideModelFactory.create(module, modelProvider);
  }
}
