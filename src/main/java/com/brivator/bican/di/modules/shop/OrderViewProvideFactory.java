/*
 * Supplies NoticeContract.View to Dagger by returning the view OrderModule was created with.
 */
package com.brivator.bican.di.modules.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.message.bulletin.NoticeContract;

public final class OrderViewProvideFactory implements Factory<NoticeContract.View> {
  private final OrderModule module;

  public OrderViewProvideFactory(OrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NoticeContract.View get() {
    // OrderModule stores its view unchecked, so a null one is caught here and raised as
    // NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(module.provideView()
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeContract.View> create(OrderModule module) {
    return new OrderViewProvideFactory(module);
  }

  /** Proxies {@link OrderModule#provideView()}. */
  public static NoticeContract.View proxyProvideView(OrderModule instance) {
    return instance.provideView();
  }
}
