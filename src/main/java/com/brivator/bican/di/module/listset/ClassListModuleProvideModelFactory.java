/*
 * Produces the class-list contract model on demand. Each get() asks the provider for a concrete
 * ClassListModel, passes it through the module's provideModel, and rejects a null result. create
 * only wraps the constructor, while proxyProvideModel calls the module directly and skips the null
 * check.
 */
package com.brivator.bican.di.module.listset;

import com.brivator.bican.mvp.contract.classtask.ClassListContract;
import com.brivator.bican.mvp.model.essay.ClassListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassListModuleProvideModelFactory implements Factory<ClassListContract.ClassListModel> {
  private final ClassListModule module;

  private final Provider<ClassListModel> modelProvider;

  public ClassListModuleProvideModelFactory(ClassListModule module, Provider<ClassListModel> modelProvider) {
    // These asserts run only when assertions are enabled; otherwise a null module is stored and
    // fails at the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassListContract.ClassListModel get() {
    // Whether each call yields a new model depends on the provider; a null from provideModel
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassListContract.ClassListModel> create(ClassListModule module, Provider<ClassListModel> modelProvider) {
    return new ClassListModuleProvideModelFactory(module, modelProvider);
  }

  public static ClassListContract.ClassListModel proxyProvideModel(ClassListModule instance, ClassListModel model) {
    return instance.provideModel(model);
  }
}
