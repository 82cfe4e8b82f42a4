/*
 * Dagger members injector for NoticeListFragment: create wraps a presenter provider, and
 * injectMembers rejects a null fragment, then passes that provider to the base fragment injector.
 */
package com.brivator.bican.mvp.ui.fragment.message;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brivator.bican.mvp.message.NoticeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter on NoticeListFragment through the base fragment injector.
 */
public final class NoticeListFragment_MembersInjector implements MembersInjector<NoticeListFragment> {
  private final Provider<NoticeListPresenter> presenterProvider;

  public NoticeListFragment_MembersInjector(Provider<NoticeListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoticeListFragment> create(Provider<NoticeListPresenter> presenterProvider) {
    return new NoticeListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NoticeListFragment instance) {
    // Fails before the provider is touched, so a null fragment never asks the provider for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter taken from it, so no presenter is fetched in
    // this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
