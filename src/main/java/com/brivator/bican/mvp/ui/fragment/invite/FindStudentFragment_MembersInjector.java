/*
 * A Dagger MembersInjector for FindStudentFragment. It holds a ChannelListPresenter provider, and
 * injectMembers passes that provider to BaseFragment's injector to set the presenter.
 */
package com.brivator.bican.mvp.ui.fragment.invite;

import com.brivator.bican.mvp.channel.ChannelListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindStudentFragment_MembersInjector implements MembersInjector<FindStudentFragment> {
  private final Provider<ChannelListPresenter> presenterProvider;

  public FindStudentFragment_MembersInjector(Provider<ChannelListPresenter> presenterProvider) {
    // The assert runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindStudentFragment> create(
      Provider<ChannelListPresenter> presenterProvider) {
    return new FindStudentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindStudentFragment instance) {
    // A null target fails at once with a NullPointerException instead of reaching the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
