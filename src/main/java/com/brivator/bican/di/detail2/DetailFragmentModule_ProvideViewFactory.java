/*
 * Supplies the FeedbackView held by a DetailFragmentModule. get reads it through provideView and
 * fails on null, create builds the factory, and proxyProvideView reads the view without that
 * check.
 */
package com.brivator.bican.di.detail2;

import com.brivator.bican.mvp.contract.feedback.FeedbackContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailFragmentModule_ProvideViewFactory implements Factory<FeedbackContract.FeedbackView> {
  private final DetailFragmentModule module;

  public DetailFragmentModule_ProvideViewFactory(DetailFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedbackContract.FeedbackView get() {
    // Fails with NullPointerException if the module was built with a null view, because
    // provideView returns that field as is.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackContract.FeedbackView> create(DetailFragmentModule module) {
    return new DetailFragmentModule_ProvideViewFactory(module);
  }

  /** Proxies {@link DetailFragmentModule#provideView()}. */
  public static FeedbackContract.FeedbackView proxyProvideView(DetailFragmentModule instance) {
    return instance.provideView();
  }
}
