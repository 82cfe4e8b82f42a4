/*
 * Injects the bulletin screen's presenter under Dagger's MembersInjector contract by passing the
 * stored provider to the base activity's injector, which sets the mPresenter field used to load
 * the bulletin and to build the web client's error handler.
 */
package com.brivator.bican.mvp.ui.activity.message;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import com.brivator.bican.mvp.message.BulletinDetailPresenter;

import javax.inject.Provider;

public final class BulletinDetailActivityMembersInjector implements MembersInjector<BulletinDetailActivity> {
  private final Provider<BulletinDetailPresenter> presenterProvider;

  public BulletinDetailActivityMembersInjector(Provider<BulletinDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BulletinDetailActivity> create(
      Provider<BulletinDetailPresenter> presenterProvider) {
    return new BulletinDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BulletinDetailActivity instance) {
    // A null instance fails at once with a message that names injection as the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
