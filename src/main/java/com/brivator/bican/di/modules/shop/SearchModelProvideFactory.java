/*
 * Supplies MessageCountContract.Model to Dagger by passing a MessageCountModel from the provider
 * through SearchModule.provideModel. Each get() pulls a model, calls the module and throws
 * NullPointerException on a null result. create() pairs a module with a provider in a new factory,
 * and proxyProvideModel calls the module method directly with a model the caller supplies.
 */
package com.brivator.bican.di.modules.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.mvp.message.bulletin.MessageCountContract;
import com.brivator.bican.mvp.model.message2.MessageCountModel;

public final class SearchModelProvideFactory implements Factory<MessageCountContract.Model> {
  private final SearchModule module;

  /**
   * Fetched on every get(); the provider's binding, not this factory, decides whether the
   * MessageCountModel instance is shared between calls.
   */
  private final Provider<MessageCountModel> modelProvider;

  public SearchModelProvideFactory(SearchModule module,
      Provider<MessageCountModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Enforced only when the JVM runs with assertions enabled; otherwise a null provider passes
    // and fails later in get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageCountContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get())
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageCountContract.Model> create(SearchModule module,
      Provider<MessageCountModel> modelProvider) {
    return new SearchModelProvideFactory(module, modelProvider);
  }

  /** Proxies {@link SearchModule#provideModel(MessageCountModel)}. */
  public static MessageCountContract.Model proxyProvideModel(SearchModule instance,
      MessageCountModel model) {
    return instance.provideModel(model);
  }
}
