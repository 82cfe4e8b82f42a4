/*
 * Supplies MessageCountRefreshContract.Model to Dagger by passing an UnreadCountModel from the
 * provider through AddressModule.provideModel. Each get() pulls a model and calls the module, then
 * throws NullPointerException if the module returned null. create() wraps a module and provider in
 * a new factory, while proxyProvideModel skips the provider and hands a given model straight to
 * the module method.
 */
package com.brivator.bican.di.modules.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.mvp.message.bulletin.MessageCountRefreshContract;
import com.brivator.bican.mvp.model.message2.UnreadCountModel;

public final class AddressModelProvideFactory implements Factory<MessageCountRefreshContract.Model> {
  private final AddressModule module;

  /**
   * Read on each get() rather than once in the constructor, so the provider's own binding decides
   * whether the model instance is reused.
   */
  private final Provider<UnreadCountModel> modelProvider;

  public AddressModelProvideFactory(AddressModule module,
      Provider<UnreadCountModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Null checks here depend on assertions being enabled at run time; with them off, a null
    // argument is accepted and only fails when get() dereferences it.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageCountRefreshContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get())
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageCountRefreshContract.Model> create(AddressModule module,
      Provider<UnreadCountModel> modelProvider) {
    return new AddressModelProvideFactory(module, modelProvider);
  }

  /** Proxies {@link AddressModule#provideModel(UnreadCountModel)}. */
  public static MessageCountRefreshContract.Model proxyProvideModel(AddressModule instance,
      UnreadCountModel model) {
    return instance.provideModel(model);
  }
}
