/*
 * Builds BasicContract.BasicContractModel objects on request. get() asks modelProvider for a
 * FamousCommonModel, passes it through SixthModule.providePresenter, and throws
 * NullPointerException with the given message if the result is null.
 */
package com.brivator.bican.di.module.sixth;

import com.brivator.bican.mvp.famous.basic.BasicContract;
import com.brivator.bican.mvp.model.famous.common.FamousCommonModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SixthPresenterFactory implements Factory {
  private final SixthModule module;

  private final Provider<FamousCommonModel> modelProvider;

  public SixthPresenterFactory(SixthModule module, Provider<FamousCommonModel> modelProvider) {
    // These asserts reject null arguments only while assertions are enabled in the JVM.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  /**
   * Each call goes back to modelProvider, so whether the model is shared depends on that provider.
   */
  public BasicContract.BasicContractModel providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same object as the constructor, typed as a Factory of the basic model.
   */
  public static Factory<BasicContract.BasicContractModel> create(
      SixthModule module, Provider<FamousCommonModel> modelProvider) {
    return new SixthPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link SixthModule#providePresenter(FamousCommonModel)}. */
  public static BasicContract.BasicContractModel providePresenter(
      SixthModule instance, FamousCommonModel model) {
    // Calls the module directly, with no null check on the result.
    return instance.providePresenter(model);
  }
}
