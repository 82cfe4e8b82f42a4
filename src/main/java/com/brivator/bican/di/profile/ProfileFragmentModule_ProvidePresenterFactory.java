/*
 * Creates the MessageRouteModel binding. get takes a FileModel from the held provider, hands it to
 * ProfileFragmentModule.providePresenter and throws if the result is null. create is a static way
 * to build the factory from a module and provider. proxyProvidePresenter invokes the module method
 * directly with a given model and performs no null check.
 */
package com.brivator.bican.di.profile;

import com.brivator.bican.mvp.contract.message.MessageRouteContract;
import com.brivator.bican.mvp.model.message.FileModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileFragmentModule_ProvidePresenterFactory implements Factory<MessageRouteContract.MessageRouteModel> {
  private final ProfileFragmentModule module;

  private final Provider<FileModel> provider;

  public ProfileFragmentModule_ProvidePresenterFactory(ProfileFragmentModule module, Provider<FileModel> provider) {
    // The asserts guard module and provider only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public MessageRouteContract.MessageRouteModel get() {
    // provider.get() is called on every get; a null from the module throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageRouteContract.MessageRouteModel> create(
      ProfileFragmentModule module, Provider<FileModel> provider) {
    return new ProfileFragmentModule_ProvidePresenterFactory(module, provider);
  }

  /** Proxies {@link ProfileFragmentModule#providePresenter(FileModel)}. */
  public static MessageRouteContract.MessageRouteModel proxyProvidePresenter(
      ProfileFragmentModule instance, FileModel model) {
    return instance.providePresenter(model);
  }
}
