/*
 * Dagger members injector for the hot-topic list fragment. It keeps one HotTopicPresenter provider
 * and lets the base-fragment injector assign the fragment's mPresenter from it.
 */
package com.brivator.bican.mvp.ui.fragment.hotread.hottopic;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brivator.bican.mvp.hottopic.HotTopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HotTopicFragmentMembersInjector
    implements MembersInjector<HotTopicFragment>
{
  private final Provider<HotTopicPresenter> mPresenterProvider;

  public HotTopicFragmentMembersInjector(Provider<HotTopicPresenter> mPresenterProvider) {
      // This check exists only when assertions are enabled. Without them a null provider is
      // accepted and fails at injection time.
      assert mPresenterProvider != null;
      this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotTopicFragment> create(Provider<HotTopicPresenter> mPresenterProvider) {
    return new HotTopicFragmentMembersInjector(mPresenterProvider);

  }

  @Override
  public void injectMembers(HotTopicFragment instance) {
    // A null fragment is rejected with an explicit NullPointerException before any field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);

  }
}
