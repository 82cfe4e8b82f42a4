/*
 * Yields the review model. get() takes a ReviewModel from its provider, passes it through
 * SpecModule.providePresenter, which returns it as is, and rejects null. Each call queries the
 * provider afresh, since nothing is held here.
 */
package com.brivator.bican.di.module.contract;

import com.brivator.bican.mvp.contract3.ReviewContract;
import com.brivator.bican.mvp.model.classroom.ReviewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecPresenterFactory implements Factory<ReviewContract.ReviewModel> {
  private final SpecModule module;
  private final Provider<ReviewModel> modelProvider;

  public SpecPresenterFactory(SpecModule module, Provider<ReviewModel> modelProvider) {
    // Enforced only when the JVM runs with assertions on.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReviewContract.ReviewModel get() {
    // The provider is called before the module, and a null result at this point throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReviewContract.ReviewModel> create(
      SpecModule module,
      Provider<ReviewModel> modelProvider) {
    return new SpecPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link SpecModule#providePresenter(ReviewModel)}. */
  public static ReviewContract.ReviewModel providePresenter(SpecModule instance,
      ReviewModel model) {
    // This calls the module directly with no null check, unlike get().
    return instance.providePresenter(model);
  }
}
