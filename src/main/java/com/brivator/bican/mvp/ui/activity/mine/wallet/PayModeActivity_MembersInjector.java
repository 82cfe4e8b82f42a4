/*
 * Fills a PayModeActivity's presenter from a Dagger Provider of WxPayPresenter. The constructor
 * stores the provider, and each injectMembers call hands the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity.mine.wallet;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.mine.WxPayPresenter;

import javax.inject.Provider;

public final class PayModeActivity_MembersInjector implements MembersInjector<PayModeActivity> {
  private final Provider<WxPayPresenter> presenterProvider;

  public PayModeActivity_MembersInjector(Provider<WxPayPresenter> presenterProvider) {
    // The assert is checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayModeActivity> create(Provider<WxPayPresenter> presenterProvider) {
    return new PayModeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayModeActivity instance) {
    // A null activity fails here with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
