/*
 * Returns the ClassTaskView that a ClassTaskListModule holds, reading it from the module again on
 * every get.
 */
package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.ClassTaskContract;
import com.brivator.bican.mvp.model.task.ClassTaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassTaskListModuleProvideViewFactory implements Factory<ClassTaskContract.ClassTaskView> {
  private final ClassTaskListModule module;

  public ClassTaskListModuleProvideViewFactory(ClassTaskListModule module) {
    this.module = module;
  }

  @Override
  public ClassTaskContract.ClassTaskView get() {
    // provideView returns the constructor argument as is, so this throws NullPointerException with
    // the given message exactly when the module got a null view.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassTaskContract.ClassTaskView> create(ClassTaskListModule module) {
    return new ClassTaskListModuleProvideViewFactory(module);
  }
}
