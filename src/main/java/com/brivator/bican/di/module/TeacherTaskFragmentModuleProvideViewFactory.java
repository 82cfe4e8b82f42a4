/*
 * Supplies the TeacherWriteTaskView held by TeacherTaskFragmentModule. Each get() calls
 * provideView and checks for null, so every call yields the one view passed to that module's
 * constructor.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.task.TeacherWriteTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherTaskFragmentModuleProvideViewFactory implements Factory<TeacherWriteTaskContract.TeacherWriteTaskView> {
  private final TeacherTaskFragmentModule module;

  public TeacherTaskFragmentModuleProvideViewFactory(TeacherTaskFragmentModule module) {
    this.module = module;
  }

  @Override
  public TeacherWriteTaskContract.TeacherWriteTaskView get() {
    // A null view fails here with NullPointerException instead of reaching the injected class.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeacherWriteTaskContract.TeacherWriteTaskView> create(TeacherTaskFragmentModule module) {
    return new TeacherTaskFragmentModuleProvideViewFactory(module);
  }
}
