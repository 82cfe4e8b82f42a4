/*
 * Builds the UserListModel binding. get obtains a MessageUserModel from the provider, routes it
 * through AccountModule.providePresenter and refuses null. create builds the factory from a module
 * and a provider. proxyProvidePresenter calls the module directly with a supplied model and has no
 * null check.
 */
package com.brivator.bican.di.profile.account;

import com.brivator.bican.mvp.contract.message.conversation.UserListContract;
import com.brivator.bican.mvp.model.messageuser.MessageUserModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountModule_ProvidePresenterFactory implements Factory<UserListContract.UserListModel> {
  private final AccountModule module;

  private final Provider<MessageUserModel> provider;

  public AccountModule_ProvidePresenterFactory(AccountModule module, Provider<MessageUserModel> provider) {
    // These assert statements take effect only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UserListContract.UserListModel get() {
    // A new provider.get() happens on every call; a null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserListContract.UserListModel> create(
      AccountModule module, Provider<MessageUserModel> provider) {
    return new AccountModule_ProvidePresenterFactory(module, provider);
  }

  /** Proxies {@link AccountModule#providePresenter(MessageUserModel)}. */
  public static UserListContract.UserListModel proxyProvidePresenter(
      AccountModule instance, MessageUserModel model) {
    return instance.providePresenter(model);
  }
}
