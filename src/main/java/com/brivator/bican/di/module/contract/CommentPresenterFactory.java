/*
 * Builds the student-list model on demand. Each get() asks the StudentModel provider for an
 * instance, passes it through CommentModule.providePresenter and rejects a null result. The
 * factory keeps no instance, so every call reaches the provider again.
 */
package com.brivator.bican.di.module.contract;

import com.brivator.bican.mvp.contract3.StudentListContract;
import com.brivator.bican.mvp.model.classroom.StudentModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentPresenterFactory implements Factory<StudentListContract.StudentListModel> {
  private final CommentModule module;
  private final Provider<StudentModel> modelProvider;

  public CommentPresenterFactory(CommentModule module, Provider<StudentModel> modelProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null module is
    // stored and fails at the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudentListContract.StudentListModel get() {
    // The provider is queried first and its object comes back unchanged, so a null from the
    // provider raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudentListContract.StudentListModel> create(
      CommentModule module,
      Provider<StudentModel> modelProvider) {
    return new CommentPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link CommentModule#providePresenter(StudentModel)}. */
  public static StudentListContract.StudentListModel providePresenter(CommentModule instance,
      StudentModel model) {
    return instance.providePresenter(model);
  }
}
