/*
 * Supplies a CollectionPresenter to a composition collection fragment. create wraps the provider,
 * and injectMembers passes it to the base fragment injector, which assigns the fragment's
 * presenter.
 */
package com.brivator.bican.mvp.ui.fragment.mine.collect;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brivator.bican.mvp.presenter.collect.CollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCompositionCollectFragment_MembersInjector implements MembersInjector<MineCompositionCollectFragment> {
  private final Provider<CollectionPresenter> presenterProvider;

  public MineCompositionCollectFragment_MembersInjector(
      Provider<CollectionPresenter> presenterProvider) {
    // The check is skipped unless JVM assertions are on, so a null provider may only surface when
    // injectMembers runs.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineCompositionCollectFragment> create(
      Provider<CollectionPresenter> presenterProvider) {
    return new MineCompositionCollectFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineCompositionCollectFragment instance) {
    // A null target fails fast here, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
