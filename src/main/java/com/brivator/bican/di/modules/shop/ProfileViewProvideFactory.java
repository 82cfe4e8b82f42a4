/*
 * Supplies ConfigContract.View to Dagger by returning the view stored in ProfileModule.
 */
package com.brivator.bican.di.modules.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.contract.bulletin.ConfigContract;

public final class ProfileViewProvideFactory implements Factory<ConfigContract.View> {
  private final ProfileModule module;

  public ProfileViewProvideFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfigContract.View get() {
    // ProfileModule does not check its constructor argument, so a null view surfaces here as a
    // NullPointerException with this message on the first request instead of reaching a consumer.
    return Preconditions.checkNotNull(module.provideView()
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigContract.View> create(ProfileModule module) {
    return new ProfileViewProvideFactory(module);
  }

  /** Proxies {@link ProfileModule#provideView()}. */
  public static ConfigContract.View proxyProvideView(ProfileModule instance) {
    return instance.provideView();
  }
}
