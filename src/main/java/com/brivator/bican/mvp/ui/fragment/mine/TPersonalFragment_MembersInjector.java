/*
 * Dagger members injector for TPersonalFragment. It keeps the UserMessagePresenter provider given
 * to the constructor or create, and injectMembers passes each fragment with that provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.fragment.mine;

import com.brivator.bican.mvp.presenter3.UserMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TPersonalFragment_MembersInjector implements MembersInjector<TPersonalFragment> {
  private final Provider<UserMessagePresenter> presenterProvider;

  public TPersonalFragment_MembersInjector(Provider<UserMessagePresenter> presenterProvider) {  
      // This is checked only when assertions are enabled, so a null provider may otherwise be
      // stored.
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TPersonalFragment> create(Provider<UserMessagePresenter> presenterProvider) {  
      return new TPersonalFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TPersonalFragment instance) {  
      // A null fragment fails at once with a message rather than reaching the base injector.
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
