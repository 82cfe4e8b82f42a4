/*
 * Dagger members injector for FocusListFragment. It keeps the FocusPresenter provider given to the
 * constructor or create, and injectMembers passes each fragment with that provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.fragment.mine;

import com.brivator.bican.mvp.presenter3.FocusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusListFragment_MembersInjector implements MembersInjector<FocusListFragment> {
  private final Provider<FocusPresenter> presenterProvider;

  public FocusListFragment_MembersInjector(Provider<FocusPresenter> presenterProvider) {  
      // This is checked only when assertions are enabled, so a null provider may otherwise be
      // stored.
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FocusListFragment> create(Provider<FocusPresenter> presenterProvider) {  
      return new FocusListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FocusListFragment instance) {  
      // A null fragment fails at once with a message instead of reaching the base injector.
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
