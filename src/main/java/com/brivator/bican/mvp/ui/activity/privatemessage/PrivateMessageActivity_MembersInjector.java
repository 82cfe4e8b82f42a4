/*
 * Injects the presenter into a PrivateMessageActivity. It keeps one presenter provider and passes
 * it to the base activity's injector, which sets the activity's presenter field from that
 * provider. A null activity is rejected with a NullPointerException before any injection happens.
 */
package com.brivator.bican.mvp.ui.activity.privatemessage;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.privatemessage.PrivateMessageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateMessageActivity_MembersInjector implements MembersInjector<PrivateMessageActivity> {
  private final Provider<PrivateMessageListPresenter> presenterProvider;

  public PrivateMessageActivity_MembersInjector(Provider<PrivateMessageListPresenter> presenterProvider) {
    // This null check runs only when Java assertions are enabled, so a null provider can otherwise
    // get through here unnoticed.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivateMessageActivity> create(
      Provider<PrivateMessageListPresenter> presenterProvider) {
    return new PrivateMessageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivateMessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base class's injector because the presenter field is declared on
    // BaseActivity, not on this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
