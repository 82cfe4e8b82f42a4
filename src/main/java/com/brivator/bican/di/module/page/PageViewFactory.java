/*
 * Returns the account view stored in a PageModule, failing with NullPointerException when that
 * view is null.
 */
package com.brivator.bican.di.module.page;

import com.brivator.bican.mvp.account.AccountContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageViewFactory implements Factory<AccountContract.AccountView> {
  private final PageModule module;

  public PageViewFactory(PageModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AccountContract.AccountView get() {
    // Each call gives back the same view object that the PageModule was constructed with.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountContract.AccountView> create(PageModule module) {
    return new PageViewFactory(module);
  }

  /** Proxies {@link PageModule#getView()}. */
  public static AccountContract.AccountView provideView(PageModule instance) {
    return instance.getView();
  }
}
