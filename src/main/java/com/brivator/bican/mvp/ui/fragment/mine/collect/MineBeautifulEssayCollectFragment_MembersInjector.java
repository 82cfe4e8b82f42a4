/*
 * Injects the presenter into a beautiful-essay collection fragment. create wraps a presenter
 * provider, and injectMembers hands that provider to the base fragment's injector, which sets the
 * fragment's presenter.
 */
package com.brivator.bican.mvp.ui.fragment.mine.collect;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brivator.bican.mvp.presenter.collect.BeautifulEssayCollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineBeautifulEssayCollectFragment_MembersInjector implements MembersInjector<MineBeautifulEssayCollectFragment> {
  private final Provider<BeautifulEssayCollectPresenter> presenterProvider;

  public MineBeautifulEssayCollectFragment_MembersInjector(
      Provider<BeautifulEssayCollectPresenter> presenterProvider) {
    // This assert only runs when JVM assertions are enabled, so a null provider can otherwise get
    // through and fail later, at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineBeautifulEssayCollectFragment> create(
      Provider<BeautifulEssayCollectPresenter> presenterProvider) {
    return new MineBeautifulEssayCollectFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineBeautifulEssayCollectFragment instance) {
    // A null fragment is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
