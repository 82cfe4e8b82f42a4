/*
 * Hands out the MessageRouteView kept by a ProfileFragmentModule. get reads it through provideView
 * and rejects null, create constructs the factory, and proxyProvideView returns the view without
 * checking it.
 */
package com.brivator.bican.di.profile;

import com.brivator.bican.mvp.contract.message.MessageRouteContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileFragmentModule_ProvideViewFactory implements Factory<MessageRouteContract.MessageRouteView> {
  private final ProfileFragmentModule module;

  public ProfileFragmentModule_ProvideViewFactory(ProfileFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageRouteContract.MessageRouteView get() {
    // Throws NullPointerException when the module holds a null view, since provideView returns its
    // field directly.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageRouteContract.MessageRouteView> create(ProfileFragmentModule module) {
    return new ProfileFragmentModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ProfileFragmentModule#provideView()}. */
  public static MessageRouteContract.MessageRouteView proxyProvideView(
      ProfileFragmentModule instance) {
    return instance.provideView();
  }
}
