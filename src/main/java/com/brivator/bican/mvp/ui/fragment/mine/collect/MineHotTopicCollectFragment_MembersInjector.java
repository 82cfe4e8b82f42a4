/*
 * Gives a hot-topic collection fragment its HotTopicCollectPresenter. create builds the injector
 * around a provider, and injectMembers forwards that provider to the base fragment injector, which
 * sets the presenter.
 */
package com.brivator.bican.mvp.ui.fragment.mine.collect;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brivator.bican.mvp.presenter.collect.HotTopicCollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineHotTopicCollectFragment_MembersInjector implements MembersInjector<MineHotTopicCollectFragment> {
  private final Provider<HotTopicCollectPresenter> presenterProvider;

  public MineHotTopicCollectFragment_MembersInjector(
      Provider<HotTopicCollectPresenter> presenterProvider) {
    // The assert has no effect unless assertions are enabled, so a null provider is not stopped
    // here by default.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineHotTopicCollectFragment> create(
      Provider<HotTopicCollectPresenter> presenterProvider) {
    return new MineHotTopicCollectFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineHotTopicCollectFragment instance) {
    // A null fragment throws immediately, and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
