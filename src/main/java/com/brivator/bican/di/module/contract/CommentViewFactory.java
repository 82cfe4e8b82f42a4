/*
 * Hands out the student-list view held by a CommentModule, and fails fast with
 * NullPointerException if that module was built with a null view.
 */
package com.brivator.bican.di.module.contract;

import com.brivator.bican.mvp.contract3.StudentListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentViewFactory implements Factory<StudentListContract.StudentListView> {
  private final CommentModule module;

  public CommentViewFactory(CommentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StudentListContract.StudentListView get() {
    // Returns the same object that was passed to the CommentModule constructor on every call;
    // nothing new is created here.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudentListContract.StudentListView> create(CommentModule module) {
    return new CommentViewFactory(module);
  }

  /** Proxies {@link CommentModule#getView()}. */
  public static StudentListContract.StudentListView provideView(CommentModule instance) {
    return instance.getView();
  }
}
