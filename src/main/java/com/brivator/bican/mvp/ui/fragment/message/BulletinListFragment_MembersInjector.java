/*
 * A Dagger MembersInjector for BulletinListFragment that holds one provider for the lifetime of
 * the injector. Construction, directly or through create, is the only step needed before
 * injectMembers.
 */
package com.brivator.bican.mvp.ui.fragment.message;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brivator.bican.mvp.message.BulletinListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter on BulletinListFragment through the base fragment injector.
 */
public final class BulletinListFragment_MembersInjector implements MembersInjector<BulletinListFragment> {
  private final Provider<BulletinListPresenter> presenterProvider;

  public BulletinListFragment_MembersInjector(Provider<BulletinListPresenter> presenterProvider) {
    // There is no null check here, so a null provider is stored and later passed to the base
    // injector.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BulletinListFragment> create(Provider<BulletinListPresenter> presenterProvider) {
    return new BulletinListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BulletinListFragment instance) {
    // A null fragment throws before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
