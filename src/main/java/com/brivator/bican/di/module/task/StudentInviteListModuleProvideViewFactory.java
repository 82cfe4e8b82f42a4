/*
 * Returns the EmptyView held by a StudentInviteListModule each time get is called, and throws
 * instead of returning null.
 */
package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.EmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentInviteListModuleProvideViewFactory implements Factory<EmptyContract.EmptyView> {
  private final StudentInviteListModule module;

  public StudentInviteListModuleProvideViewFactory(StudentInviteListModule module) {
    this.module = module;
  }

  @Override
  public EmptyContract.EmptyView get() {
    // provideView returns the constructor argument, so this throws exactly when the module
    // received a null view.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyContract.EmptyView> create(StudentInviteListModule module) {
    return new StudentInviteListModuleProvideViewFactory(module);
  }
}
