/*
 * Fills the presenter field of a MineReviewedListFragment. It keeps a Provider of
 * ReviewListPresenter, and on each injection it hands the fragment and that provider to the base
 * fragment's injector, which sets mPresenter.
 */
package com.brivator.bican.mvp.ui.fragment.review;

import com.brivator.bican.mvp.presenter5.ReviewListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineReviewedListFragment_MembersInjector implements MembersInjector<MineReviewedListFragment> {
  private final Provider<ReviewListPresenter> provider;

  public MineReviewedListFragment_MembersInjector(Provider<ReviewListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MineReviewedListFragment> create(Provider<ReviewListPresenter> provider) {
    return new MineReviewedListFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(MineReviewedListFragment instance) {
    // A null fragment is rejected at this point, so the base injector never receives a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider);
  }
}
