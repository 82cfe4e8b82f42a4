/*
 * Returns the UserMessageView stored in an AccountFragmentModule. get reads it through provideView
 * and rejects null, create builds the factory, and proxyProvideView returns the view without that
 * check.
 */
package com.brivator.bican.di.profile.account;

import com.brivator.bican.mvp.contract.message.conversation.UserMessageContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountFragmentModule_ProvideViewFactory implements Factory<UserMessageContract.UserMessageView> {
  private final AccountFragmentModule module;

  public AccountFragmentModule_ProvideViewFactory(AccountFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserMessageContract.UserMessageView get() {
    // Throws NullPointerException when the module was constructed with a null view, since
    // provideView hands back its field directly.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserMessageContract.UserMessageView> create(AccountFragmentModule module) {
    return new AccountFragmentModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AccountFragmentModule#provideView()}. */
  public static UserMessageContract.UserMessageView proxyProvideView(
      AccountFragmentModule instance) {
    return instance.provideView();
  }
}
