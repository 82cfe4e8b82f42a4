/*
 * Produces the class-list model. get() fetches a ClassModel from the provider, passes it through
 * ShareModule.providePresenter without change and throws if the result is null. Nothing is cached,
 * so each call fetches again.
 */
package com.brivator.bican.di.module.contract;

import com.brivator.bican.mvp.contract3.ClassListContract;
import com.brivator.bican.mvp.model.classroom.ClassModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharePresenterFactory implements Factory<ClassListContract.ClassListModel> {
  private final ShareModule module;
  private final Provider<ClassModel> modelProvider;

  public SharePresenterFactory(ShareModule module, Provider<ClassModel> modelProvider) {
    // The null checks apply only with assertions enabled; without them, null arguments are
    // accepted here.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassListContract.ClassListModel get() {
    // A null from the ClassModel provider reaches this check unchanged and raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassListContract.ClassListModel> create(
      ShareModule module,
      Provider<ClassModel> modelProvider) {
    return new SharePresenterFactory(module, modelProvider);
  }

  /** Proxies {@link ShareModule#providePresenter(ClassModel)}. */
  public static ClassListContract.ClassListModel providePresenter(ShareModule instance,
      ClassModel model) {
    return instance.providePresenter(model);
  }
}
