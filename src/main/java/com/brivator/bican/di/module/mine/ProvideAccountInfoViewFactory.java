/*
 * Hands out the AccountInfoContract.View held by an AccountInfoModule. It reads the View through
 * getValue() on each get() call and keeps no copy of its own.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.AccountInfoContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAccountInfoViewFactory implements Factory<AccountInfoContract.View> {
  private final AccountInfoModule module;

  public ProvideAccountInfoViewFactory(AccountInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AccountInfoContract.View get() {
    // A View left null in the module throws NullPointerException here, with this message, rather
    // than reaching the caller.
    return Preconditions.checkNotNull(
        module.getValue(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountInfoContract.View> create(AccountInfoModule module) {
    return new ProvideAccountInfoViewFactory(module);
  }

  /** Proxies {@link AccountInfoModule#getValue()}. */
  public static AccountInfoContract.View proxyGetValue(AccountInfoModule instance) {
    return instance.getValue();
  }
}
