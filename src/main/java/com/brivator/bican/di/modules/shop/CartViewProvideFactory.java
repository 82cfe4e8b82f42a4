/*
 * Supplies SearchContract.View to Dagger by returning the view CartModule was built with.
 */
package com.brivator.bican.di.modules.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.contract.bulletin.SearchContract;

public final class CartViewProvideFactory implements Factory<SearchContract.View> {
  private final CartModule module;

  public CartViewProvideFactory(CartModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    // CartModule does not validate its constructor argument, so a null view is first caught here
    // as a NullPointerException with this message instead of reaching whatever asked for the view.
    return Preconditions.checkNotNull(module.provideView()
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.View> create(CartModule module) {
    return new CartViewProvideFactory(module);
  }

  /** Proxies {@link CartModule#provideView()}. */
  public static SearchContract.View proxyProvideView(CartModule instance) {
    return instance.provideView();
  }
}
