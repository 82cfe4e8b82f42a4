/*
 * Supplies the EmptyTeacherView stored in WriteTaskContainerModule. create and the constructor
 * only capture the module, and each get() calls provideView and null-checks it, so all calls
 * return the view given to that module's constructor.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.task.EmptyTeacherContract;
import com.brivator.bican.mvp.model.task.ReviewTaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WriteTaskContainerModuleProvideViewFactory implements Factory<EmptyTeacherContract.EmptyTeacherView> {
  private final WriteTaskContainerModule module;

  public WriteTaskContainerModuleProvideViewFactory(WriteTaskContainerModule module) {
    this.module = module;
  }

  @Override
  public EmptyTeacherContract.EmptyTeacherView get() {
    // Throws NullPointerException if the module holds null.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyTeacherContract.EmptyTeacherView> create(WriteTaskContainerModule module) {
    return new WriteTaskContainerModuleProvideViewFactory(module);
  }
}
