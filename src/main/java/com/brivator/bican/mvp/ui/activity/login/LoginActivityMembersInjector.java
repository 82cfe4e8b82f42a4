/*
 * Supplies the login screen's presenter under Dagger's MembersInjector contract by passing the
 * stored provider to the base activity's injector, which sets the mPresenter field that the
 * screen's login clicks call into.
 */
package com.brivator.bican.mvp.ui.activity.login;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import com.brivator.bican.mvp.presenter.login.LoginPresenter;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<PLoginActivityActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivityMembersInjector(Provider<LoginPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PLoginActivityActivity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new LoginActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PLoginActivityActivity instance) {
    // A null target is rejected up front, so the failure names injection instead of showing up
    // later as a missing presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
