/*
 * Builds the FeedbackModel binding on demand. get pulls a ReplyModel from the held provider,
 * passes it through DetailFragmentModule.providePresenter and rejects a null result. create and
 * the constructor pair a module with a provider. proxyProvidePresenter calls the module method
 * directly with a model already in hand and does no null check.
 */
package com.brivator.bican.di.detail2;

import com.brivator.bican.mvp.contract.feedback.FeedbackContract;
import com.brivator.bican.mvp.model.feedback.ReplyModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailFragmentModule_ProvidePresenterFactory implements Factory<FeedbackContract.FeedbackModel> {
  private final DetailFragmentModule module;

  private final Provider<ReplyModel> provider;

  public DetailFragmentModule_ProvidePresenterFactory(DetailFragmentModule module, Provider<ReplyModel> provider) {
    // These assert statements act only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public FeedbackContract.FeedbackModel get() {
    // Calls provider.get() on every invocation; a null from the module throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackContract.FeedbackModel> create(
      DetailFragmentModule module, Provider<ReplyModel> provider) {
    return new DetailFragmentModule_ProvidePresenterFactory(module, provider);
  }

  /** Proxies {@link DetailFragmentModule#providePresenter(ReplyModel)}. */
  public static FeedbackContract.FeedbackModel proxyProvidePresenter(
      DetailFragmentModule instance, ReplyModel model) {
    return instance.providePresenter(model);
  }
}
