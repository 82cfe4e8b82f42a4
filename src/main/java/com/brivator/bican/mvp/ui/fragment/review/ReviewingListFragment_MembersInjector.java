/*
 * Fills the presenter field of a ReviewingListFragment. It keeps a Provider of
 * TypedReviewListPresenter, and on each injection it passes the fragment and that provider to the
 * base fragment's injector, which sets mPresenter.
 */
package com.brivator.bican.mvp.ui.fragment.review;

import com.brivator.bican.mvp.presenter5.TypedReviewListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewingListFragment_MembersInjector implements MembersInjector<ReviewingListFragment> {
  private final Provider<TypedReviewListPresenter> provider;

  public ReviewingListFragment_MembersInjector(Provider<TypedReviewListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ReviewingListFragment> create(Provider<TypedReviewListPresenter> provider) {
    return new ReviewingListFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ReviewingListFragment instance) {
    // A null fragment is rejected at this point, so the base injector never receives a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider);
  }
}
