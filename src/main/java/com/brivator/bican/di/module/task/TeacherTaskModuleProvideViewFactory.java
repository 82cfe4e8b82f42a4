/*
 * Supplies the teacher task screen's view from TeacherTaskModule: each get calls provideView
 * again, and a null result throws NullPointerException with the message below.
 */
package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.TeacherTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherTaskModuleProvideViewFactory implements Factory<TeacherTaskContract.TeacherTaskView> {
  private final TeacherTaskModule module;

  public TeacherTaskModuleProvideViewFactory(TeacherTaskModule module) {
    this.module = module;
  }

  @Override
  public TeacherTaskContract.TeacherTaskView get() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for component code; it only wraps the module and calls nothing until get is
   * called.
   */
  public static Factory<TeacherTaskContract.TeacherTaskView> create(TeacherTaskModule module) {
    return new TeacherTaskModuleProvideViewFactory(module);
  }
}
