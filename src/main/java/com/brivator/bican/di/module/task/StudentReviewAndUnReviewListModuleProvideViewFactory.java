/*
 * Supplies the review list screen's view: each get calls the module's provideView again, and a
 * null result throws NullPointerException with the message below. A null view therefore fails
 * here, not later where the view is used.
 */
package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.StudentReviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentReviewAndUnReviewListModuleProvideViewFactory implements Factory<StudentReviewContract.StudentReviewView> {
  private final StudentReviewAndUnReviewListModule module;

  /**
   * Keeps the module; this class does no caching of its own.
   */
  public StudentReviewAndUnReviewListModuleProvideViewFactory(StudentReviewAndUnReviewListModule module) {
    this.module = module;
  }

  @Override
  public StudentReviewContract.StudentReviewView get() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudentReviewContract.StudentReviewView> create(StudentReviewAndUnReviewListModule module) {
    return new StudentReviewAndUnReviewListModuleProvideViewFactory(module);
  }
}
