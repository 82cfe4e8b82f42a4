/*
 * Supplies the invite-list fragment's presenter through a Dagger members injector. `create` wraps
 * a presenter provider, and `injectMembers` passes that provider to the base fragment's injector,
 * which sets the presenter field on the given instance.
 */
package com.brivator.bican.mvp.ui.fragment.mine;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brivator.bican.mvp.presenter3.ReviewInvitePresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TReceiveInviteListFragmentMembersInjector implements MembersInjector<TReceiveInviteListFragment> {
  private final Provider<ReviewInvitePresenter2> presenterProvider;

  public TReceiveInviteListFragmentMembersInjector(Provider<ReviewInvitePresenter2> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TReceiveInviteListFragment> create(Provider<ReviewInvitePresenter2> presenterProvider) {
    return new TReceiveInviteListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TReceiveInviteListFragment instance) {
    // A null instance is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
