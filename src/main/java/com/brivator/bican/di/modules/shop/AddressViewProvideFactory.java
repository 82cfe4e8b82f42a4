/*
 * Supplies MessageCountRefreshContract.View to Dagger by returning the view held by AddressModule.
 */
package com.brivator.bican.di.modules.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.message.bulletin.MessageCountRefreshContract;

public final class AddressViewProvideFactory implements Factory<MessageCountRefreshContract.View> {
  private final AddressModule module;

  public AddressViewProvideFactory(AddressModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageCountRefreshContract.View get() {
    // A null view stored in the module is caught here, throwing NullPointerException with this
    // message on the first request instead of injecting null into a consumer.
    return Preconditions.checkNotNull(module.provideView()
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new wrapper each call; the module instance is shared, so every factory from the same
   * module returns that module's one view.
   */
  public static Factory<MessageCountRefreshContract.View> create(AddressModule module) {
    return new AddressViewProvideFactory(module);
  }

  /** Proxies {@link AddressModule#provideView()}. */
  public static MessageCountRefreshContract.View proxyProvideView(AddressModule instance) {
    return instance.provideView();
  }
}
