/*
 * Dagger members injector for TongTiPKContainerActivity. It keeps a SessionPresenter provider and
 * delegates to BaseActivity_MembersInjector to set the presenter field.
 */
package com.brivator.bican.mvp.ui.activity.pk;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.session.SessionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TongTiPKContainerActivityMembersInjector
    implements MembersInjector<TongTiPKContainerActivity> {
  private final Provider<SessionPresenter> presenterProvider;

  public TongTiPKContainerActivityMembersInjector(Provider<SessionPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TongTiPKContainerActivity> create(
      Provider<SessionPresenter> presenterProvider) {
    return new TongTiPKContainerActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TongTiPKContainerActivity instance) {
    // A null activity throws NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Nothing is injected except the base-class presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
