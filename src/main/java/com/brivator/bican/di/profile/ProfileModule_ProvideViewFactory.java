/*
 * Supplies the PrivateMessageView held by a ProfileModule. get reads it via provideView and throws
 * on null, create constructs the factory, and proxyProvideView returns the view with no check.
 */
package com.brivator.bican.di.profile;

import com.brivator.bican.mvp.contract.message.PrivateMessageContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideViewFactory implements Factory<PrivateMessageContract.PrivateMessageView> {
  private final ProfileModule module;

  public ProfileModule_ProvideViewFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PrivateMessageContract.PrivateMessageView get() {
    // If ProfileModule was given a null view, this throws NullPointerException, because
    // provideView returns that field unchanged.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrivateMessageContract.PrivateMessageView> create(ProfileModule module) {
    return new ProfileModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ProfileModule#provideView()}. */
  public static PrivateMessageContract.PrivateMessageView proxyProvideView(ProfileModule instance) {
    return instance.provideView();
  }
}
