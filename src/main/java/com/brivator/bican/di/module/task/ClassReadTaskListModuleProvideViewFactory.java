/*
 * Returns the ClassTaskReadView held by a ClassReadTaskListModule each time get is called, and
 * never returns null.
 */
package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.ClassTaskReadContract;
import com.brivator.bican.mvp.model.task.ClassTaskReadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassReadTaskListModuleProvideViewFactory implements Factory<ClassTaskReadContract.ClassTaskReadView> {
  private final ClassReadTaskListModule module;

  public ClassReadTaskListModuleProvideViewFactory(ClassReadTaskListModule module) {
    this.module = module;
  }

  @Override
  public ClassTaskReadContract.ClassTaskReadView get() {
    // provideView returns the constructor argument unchanged, so this throws NullPointerException
    // with the given message exactly when the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassTaskReadContract.ClassTaskReadView> create(ClassReadTaskListModule module) {
    return new ClassReadTaskListModuleProvideViewFactory(module);
  }
}
