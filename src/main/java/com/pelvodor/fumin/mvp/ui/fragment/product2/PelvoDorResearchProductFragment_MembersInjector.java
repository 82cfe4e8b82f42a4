/*
 * Gives PelvoDorResearchProductFragment its presenter for Dagger. create only wraps the provider
 * in a new injector. injectMembers hands the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter, so the presenter field lives in the base
 * fragment.
 */
package com.pelvodor.fumin.mvp.ui.fragment.product2;

import dagger.MembersInjector;

import com.pelvodor.fumin.mvp.presenter.product2.ProductListPresenter2;

import javax.inject.Provider;

/**
 * Injects into PelvoDorResearchProductFragment using the ProductListPresenter2 provider it was
 * created with.
 */
public final class PelvoDorResearchProductFragment_MembersInjector implements MembersInjector<PelvoDorResearchProductFragment> {
  private final Provider<ProductListPresenter2> presenterProvider;

  public PelvoDorResearchProductFragment_MembersInjector(Provider<ProductListPresenter2> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PelvoDorResearchProductFragment> create(Provider<ProductListPresenter2> presenterProvider) {
    return new PelvoDorResearchProductFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PelvoDorResearchProductFragment instance) {
    // A null fragment fails at once with NullPointerException, before the provider is ever asked
    // for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
