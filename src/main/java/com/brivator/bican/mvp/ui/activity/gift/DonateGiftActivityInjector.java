/*
 * Dagger members injector for DonateGiftActivity. The static factory wraps a WalletPresenter
 * provider, and injectMembers passes that provider to the base activity injector, which sets the
 * activity's presenter field.
 */
package com.brivator.bican.mvp.ui.activity.gift;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.wallet.WalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DonateGiftActivityInjector implements MembersInjector<DonateGiftActivity> {
  private final Provider<WalletPresenter> presenterProvider;

  public DonateGiftActivityInjector(Provider<WalletPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DonateGiftActivity> create(Provider<WalletPresenter> presenterProvider) {
    return new DonateGiftActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DonateGiftActivity instance) {
    // A null activity fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
