/*
 * Builds the PrivateMessageModel binding. get fetches a MessageModel from the provider, passes it
 * to ProfileModule.providePresenter and rejects null. create builds the factory from a module and
 * a provider. proxyProvidePresenter calls the module directly with a supplied model and does not
 * check for null.
 */
package com.brivator.bican.di.profile;

import com.brivator.bican.mvp.contract.message.PrivateMessageContract;
import com.brivator.bican.mvp.model.message.MessageModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvidePresenterFactory implements Factory<PrivateMessageContract.PrivateMessageModel> {
  private final ProfileModule module;

  private final Provider<MessageModel> provider;

  public ProfileModule_ProvidePresenterFactory(ProfileModule module, Provider<MessageModel> provider) {
    // These asserts have effect only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PrivateMessageContract.PrivateMessageModel get() {
    // Every call asks the provider again; a null from the module throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrivateMessageContract.PrivateMessageModel> create(
      ProfileModule module, Provider<MessageModel> provider) {
    return new ProfileModule_ProvidePresenterFactory(module, provider);
  }

  /** Proxies {@link ProfileModule#providePresenter(MessageModel)}. */
  public static PrivateMessageContract.PrivateMessageModel proxyProvidePresenter(
      ProfileModule instance, MessageModel model) {
    return instance.providePresenter(model);
  }
}
