/*
 * A Dagger MembersInjector for FindTeacherFragment. It holds a ChannelDetailPresenter provider,
 * and injectMembers passes that provider to BaseFragment's injector to set the presenter.
 */
package com.brivator.bican.mvp.ui.fragment.invite;

import com.brivator.bican.mvp.channel.ChannelDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindTeacherFragment_MembersInjector implements MembersInjector<FindTeacherFragment> {
  private final Provider<ChannelDetailPresenter> presenterProvider;

  public FindTeacherFragment_MembersInjector(
      Provider<ChannelDetailPresenter> presenterProvider) {
    // The assert runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindTeacherFragment> create(
      Provider<ChannelDetailPresenter> presenterProvider) {
    return new FindTeacherFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindTeacherFragment instance) {
    // A null target fails at once with a NullPointerException instead of reaching the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
