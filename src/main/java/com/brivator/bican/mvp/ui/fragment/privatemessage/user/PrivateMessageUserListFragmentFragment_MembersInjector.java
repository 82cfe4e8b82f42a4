/*
 * Supplies the fragment's presenter through Dagger's MembersInjector contract. The constructor, or
 * create, keeps the presenter provider, and injectMembers passes the fragment and that provider to
 * the base fragment's injector. A null fragment is refused with a NullPointerException. The assert
 * on the provider runs only when Java assertions are enabled.
 */
package com.brivator.bican.mvp.ui.fragment.privatemessage.user;

import com.brivator.bican.mvp.presenter.privatemessage.user.PrivateMessageUserListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateMessageUserListFragmentFragment_MembersInjector implements MembersInjector<PrivateMessageUserListFragmentFragment> {
  private final Provider<PrivateMessageUserListPresenter> presenterProvider;

  public PrivateMessageUserListFragmentFragment_MembersInjector(
      Provider<PrivateMessageUserListPresenter> presenterProvider) {

    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivateMessageUserListFragmentFragment> create(
      Provider<PrivateMessageUserListPresenter> presenterProvider) {
    return new PrivateMessageUserListFragmentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivateMessageUserListFragmentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
