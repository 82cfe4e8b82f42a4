/*
 * Fills the presenter field of a ReviewMineListFragment. It keeps a Provider of
 * ReviewListPresenter2, and on each injection it passes the fragment and that provider to the base
 * fragment's injector, which sets mPresenter.
 */
package com.brivator.bican.mvp.ui.fragment.review;

import com.brivator.bican.mvp.presenter5.ReviewListPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewMineListFragment_MembersInjector implements MembersInjector<ReviewMineListFragment> {
  private final Provider<ReviewListPresenter2> provider;

  public ReviewMineListFragment_MembersInjector(Provider<ReviewListPresenter2> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ReviewMineListFragment> create(Provider<ReviewListPresenter2> provider) {
    return new ReviewMineListFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ReviewMineListFragment instance) {
    // A null fragment is rejected at this point, so the base injector never receives a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider);
  }
}
