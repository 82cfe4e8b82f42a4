/*
 * Supplies MessageCountContract.View to Dagger by returning the view held by SearchModule.
 */
package com.brivator.bican.di.modules.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.message.bulletin.MessageCountContract;

public final class SearchViewProvideFactory implements Factory<MessageCountContract.View> {
  private final SearchModule module;

  public SearchViewProvideFactory(SearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageCountContract.View get() {
    // SearchModule accepts its constructor argument unchecked, so a null view is caught here and
    // raised as a NullPointerException with this message instead of being injected into a
    // consumer.
    return Preconditions.checkNotNull(module.provideView()
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageCountContract.View> create(SearchModule module) {
    return new SearchViewProvideFactory(module);
  }

  /** Proxies {@link SearchModule#provideView()}. */
  public static MessageCountContract.View proxyProvideView(SearchModule instance) {
    return instance.provideView();
  }
}
