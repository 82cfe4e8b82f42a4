/*
 * Implements Dagger's members injector for PasswordFoundResetActivity: it keeps a provider of
 * LoginPresenter and hands it to BaseActivity_MembersInjector, which fills the activity's
 * presenter field.
 */
package com.brivator.bican.mvp.ui.activity.password;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.account.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordFoundResetActivityMembersInjector
    implements MembersInjector<PasswordFoundResetActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public PasswordFoundResetActivityMembersInjector(Provider<LoginPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordFoundResetActivity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new PasswordFoundResetActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PasswordFoundResetActivity instance) {
    // A null activity is refused with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider goes to the base-class injector unchanged, so it decides when the presenter
    // instance is obtained.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
