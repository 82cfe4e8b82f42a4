/*
 * Fills a ConvertCoinActivity's presenter from a Dagger Provider of GiftConvertPresenter. The
 * provider is kept from construction, and each injectMembers call passes the activity and that
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity.mine.wallet;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.mine.GiftConvertPresenter;

import javax.inject.Provider;

public final class ConvertCoinActivity_MembersInjector implements MembersInjector<ConvertCoinActivity> {
  private final Provider<GiftConvertPresenter> presenterProvider;

  public ConvertCoinActivity_MembersInjector(Provider<GiftConvertPresenter> presenterProvider) {
    // The assert runs only when Java assertions are enabled, so a null provider is not rejected
    // here otherwise.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConvertCoinActivity> create(Provider<GiftConvertPresenter> presenterProvider) {
    return new ConvertCoinActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConvertCoinActivity instance) {
    // A null activity is refused up front with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
