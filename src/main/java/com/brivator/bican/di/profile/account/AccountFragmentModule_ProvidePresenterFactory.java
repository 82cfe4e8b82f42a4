/*
 * Produces the UserMessageModel binding. get draws a MessageUserSupportModel from the held
 * provider, sends it through AccountFragmentModule.providePresenter and throws if the result is
 * null. create is a static constructor pairing a module with its provider. proxyProvidePresenter
 * calls the module method directly with a model already obtained and leaves out the null check.
 */
package com.brivator.bican.di.profile.account;

import com.brivator.bican.mvp.contract.message.conversation.UserMessageContract;
import com.brivator.bican.mvp.model.messageuser.MessageUserSupportModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountFragmentModule_ProvidePresenterFactory implements Factory<UserMessageContract.UserMessageModel> {
  private final AccountFragmentModule module;

  private final Provider<MessageUserSupportModel> provider;

  public AccountFragmentModule_ProvidePresenterFactory(AccountFragmentModule module, Provider<MessageUserSupportModel> provider) {
    // These asserts only run when the JVM has assertions enabled; otherwise null arguments are
    // stored as given.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UserMessageContract.UserMessageModel get() {
    // provider.get() runs on each call; a null result from the module throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserMessageContract.UserMessageModel> create(
      AccountFragmentModule module, Provider<MessageUserSupportModel> provider) {
    return new AccountFragmentModule_ProvidePresenterFactory(module, provider);
  }

  /** Proxies {@link AccountFragmentModule#providePresenter(MessageUserSupportModel)}. */
  public static UserMessageContract.UserMessageModel proxyProvidePresenter(
      AccountFragmentModule instance, MessageUserSupportModel model) {
    return instance.providePresenter(model);
  }
}
