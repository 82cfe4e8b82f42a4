/*
 * Dagger members injector for SPersonalFragment. It keeps the UserInfoPresenter provider given to
 * the constructor or create, and injectMembers passes each fragment with that provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.fragment.mine;

import com.brivator.bican.mvp.presenter3.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SPersonalFragment_MembersInjector implements MembersInjector<SPersonalFragment> {
  private final Provider<UserInfoPresenter> presenterProvider;

  public SPersonalFragment_MembersInjector(Provider<UserInfoPresenter> presenterProvider) {  
      // This is checked only when assertions are enabled, so a null provider may otherwise be
      // stored.
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SPersonalFragment> create(Provider<UserInfoPresenter> presenterProvider) {  
      return new SPersonalFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SPersonalFragment instance) {  
      // A null fragment fails at once with a message instead of reaching the base injector.
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
