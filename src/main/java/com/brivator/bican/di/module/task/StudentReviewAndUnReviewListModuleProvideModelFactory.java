/*
 * Produces StudentReviewContract.StudentReviewModel. Every get pulls a StudentReviewModel from
 * modelProvider, passes it through the module's provideModel, and rejects a null result.
 */
package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.StudentReviewContract;
import com.brivator.bican.mvp.model.task.StudentReviewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentReviewAndUnReviewListModuleProvideModelFactory implements Factory<StudentReviewContract.StudentReviewModel> {
  private final StudentReviewAndUnReviewListModule module;

  /**
   * This provider is asked anew on each get and the factory caches nothing, so reuse of one model
   * depends on the provider's scoping.
   */
  private final Provider<StudentReviewModel> modelProvider;

  public StudentReviewAndUnReviewListModuleProvideModelFactory(StudentReviewAndUnReviewListModule module, Provider<StudentReviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudentReviewContract.StudentReviewModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, keeping the module-then-provider order and returning the
   * factory as Factory.
   */
  public static Factory<StudentReviewContract.StudentReviewModel> create(StudentReviewAndUnReviewListModule module, Provider<StudentReviewModel> modelProvider) {
    return new StudentReviewAndUnReviewListModuleProvideModelFactory(module, modelProvider);
  }
}
