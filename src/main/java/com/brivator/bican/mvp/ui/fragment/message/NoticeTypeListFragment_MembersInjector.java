/*
 * Injects a MessageCountPresenter into a NoticeTypeListFragment. The provider passed to create or
 * the constructor is kept, and injectMembers rejects a null fragment, then lets the base fragment
 * injector set the presenter field from that provider.
 */
package com.brivator.bican.mvp.ui.fragment.message;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brivator.bican.mvp.message.MessageCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter on NoticeTypeListFragment through the base fragment injector.
 */
public final class NoticeTypeListFragment_MembersInjector implements MembersInjector<NoticeTypeListFragment> {
  /**
   * Presenter source, read again on every injection.
   */
  private final Provider<MessageCountPresenter> presenterProvider;

  public NoticeTypeListFragment_MembersInjector(Provider<MessageCountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoticeTypeListFragment> create(Provider<MessageCountPresenter> presenterProvider) {
    return new NoticeTypeListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NoticeTypeListFragment instance) {
    // A null target throws right away instead of reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
