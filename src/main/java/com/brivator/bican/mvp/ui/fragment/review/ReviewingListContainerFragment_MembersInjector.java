/*
 * Fills the presenter field of a ReviewingListContainerFragment. It keeps a Provider of
 * DetailPresenter, and on each injection it passes the fragment and that provider to the base
 * fragment's injector, which assigns mPresenter.
 */
package com.brivator.bican.mvp.ui.fragment.review;

import com.brivator.bican.mvp.presenter5.DetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewingListContainerFragment_MembersInjector implements MembersInjector<ReviewingListContainerFragment> {
  private final Provider<DetailPresenter> provider;

  public ReviewingListContainerFragment_MembersInjector(Provider<DetailPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ReviewingListContainerFragment> create(Provider<DetailPresenter> provider) {
    return new ReviewingListContainerFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ReviewingListContainerFragment instance) {
    // A null fragment is rejected at this point, so the base injector never receives a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider);
  }
}
