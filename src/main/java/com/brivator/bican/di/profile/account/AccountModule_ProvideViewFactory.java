/*
 * Supplies the UserListView held by an AccountModule. get calls provideView and throws on null,
 * create makes the factory, and proxyProvideView returns the view unchecked.
 */
package com.brivator.bican.di.profile.account;

import com.brivator.bican.mvp.contract.message.conversation.UserListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvideViewFactory implements Factory<UserListContract.UserListView> {
  private final AccountModule module;

  public AccountModule_ProvideViewFactory(AccountModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserListContract.UserListView get() {
    // An AccountModule built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserListContract.UserListView> create(AccountModule module) {
    return new AccountModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AccountModule#provideView()}. */
  public static UserListContract.UserListView proxyProvideView(AccountModule instance) {
    return instance.provideView();
  }
}
