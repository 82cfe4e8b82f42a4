/*
 * Injects a DetailPresenter into a NoticeContainerFragment. The provider handed to create or the
 * constructor is kept, and injectMembers rejects a null fragment, then passes the provider to the
 * base fragment injector to fill the presenter field.
 */
package com.brivator.bican.mvp.ui.fragment.message;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brivator.bican.mvp.message.DetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter on NoticeContainerFragment through the base fragment injector.
 */
public final class NoticeContainerFragment_MembersInjector implements MembersInjector<NoticeContainerFragment> {
  /**
   * Presenter source reused for each injectMembers call.
   */
  private final Provider<DetailPresenter> presenterProvider;

  public NoticeContainerFragment_MembersInjector(Provider<DetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoticeContainerFragment> create(Provider<DetailPresenter> presenterProvider) {
    return new NoticeContainerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NoticeContainerFragment instance) {
    // Null targets throw before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
