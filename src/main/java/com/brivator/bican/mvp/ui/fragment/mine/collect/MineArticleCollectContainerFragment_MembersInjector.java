/*
 * Injects the presenter into the article collection container. `create` wraps a presenter
 * provider, and `injectMembers` passes it to the base fragment's injector, which assigns the
 * presenter field of the given instance.
 */
package com.brivator.bican.mvp.ui.fragment.mine.collect;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brivator.bican.mvp.presenter.collect.ContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineArticleCollectContainerFragment_MembersInjector implements MembersInjector<MineArticleCollectContainerFragment> {
  private final Provider<ContentPresenter> presenterProvider;

  public MineArticleCollectContainerFragment_MembersInjector(Provider<ContentPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineArticleCollectContainerFragment> create(Provider<ContentPresenter> presenterProvider) {
    return new MineArticleCollectContainerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineArticleCollectContainerFragment instance) {
    // A null instance is rejected with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
