/*
 * Produces the teacher-task contract model. get() fetches a concrete TeacherTaskModel from the
 * provider, routes it through TeacherTaskModule.provideModel and throws on null. create wraps
 * construction, and proxyProvideModel lets a caller pass its own model with no null check.
 */
package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.TeacherTaskContract;
import com.brivator.bican.mvp.model.task.TeacherTaskModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherTaskModuleProvideModelFactory implements Factory<TeacherTaskContract.TeacherTaskModel> {
  private final TeacherTaskModule module;

  private final Provider<TeacherTaskModel> modelProvider;

  public TeacherTaskModuleProvideModelFactory(TeacherTaskModule module, Provider<TeacherTaskModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Checked only under enabled assertions; a null provider otherwise fails when get() first
    // dereferences it.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeacherTaskContract.TeacherTaskModel get() {
    // Each call asks the provider again, so instance sharing is up to the provider; a null from
    // provideModel throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeacherTaskContract.TeacherTaskModel> create(TeacherTaskModule module, Provider<TeacherTaskModel> modelProvider) {
    return new TeacherTaskModuleProvideModelFactory(module, modelProvider);
  }

  public static TeacherTaskContract.TeacherTaskModel proxyProvideModel(TeacherTaskModule instance, TeacherTaskModel model) {
    return instance.provideModel(model);
  }
}
