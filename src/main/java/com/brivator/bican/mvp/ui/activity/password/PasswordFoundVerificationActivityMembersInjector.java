/*
 * Dagger members injector for PasswordFoundVerificationActivity. It holds a SmsCodePresenter
 * provider and passes it to BaseActivity_MembersInjector, which sets the presenter field.
 */
package com.brivator.bican.mvp.ui.activity.password;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.account.SmsCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordFoundVerificationActivityMembersInjector
    implements MembersInjector<PasswordFoundVerificationActivity> {
  private final Provider<SmsCodePresenter> presenterProvider;

  public PasswordFoundVerificationActivityMembersInjector(
      Provider<SmsCodePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordFoundVerificationActivity> create(
      Provider<SmsCodePresenter> presenterProvider) {
    return new PasswordFoundVerificationActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PasswordFoundVerificationActivity instance) {
    // Rejects a null activity with NullPointerException so that no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This injects only the presenter; the routed fromPageType is filled in separately by the
    // ARouter syringe.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
