/*
 * Injects the presenter into a PrivateMessageUserListActivity. It holds one presenter provider and
 * passes it to the base activity's injector, which sets the presenter field declared on
 * BaseActivity. A null activity causes a NullPointerException before anything is assigned.
 */
package com.brivator.bican.mvp.ui.activity.privatemessage.user;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.privatemessage.user.PrivateMessageUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateMessageUserListActivity_MembersInjector implements MembersInjector<PrivateMessageUserListActivity> {
  private final Provider<PrivateMessageUserPresenter> presenterProvider;

  public PrivateMessageUserListActivity_MembersInjector(
      Provider<PrivateMessageUserPresenter> presenterProvider) {
    // This null check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivateMessageUserListActivity> create(
      Provider<PrivateMessageUserPresenter> presenterProvider) {
    return new PrivateMessageUserListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivateMessageUserListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The injector goes through BaseActivity because that is where the presenter field lives.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
