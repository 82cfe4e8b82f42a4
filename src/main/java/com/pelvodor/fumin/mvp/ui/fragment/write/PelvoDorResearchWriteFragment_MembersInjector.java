/*
 * Gives PelvoDorResearchWriteFragment its ColumnListPresenter for Dagger. create only wraps the
 * provider in a new injector. injectMembers hands the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter, so the presenter field lives in the base fragment
 * rather than here.
 */
package com.pelvodor.fumin.mvp.ui.fragment.write;

import dagger.MembersInjector;

import com.pelvodor.fumin.mvp.article.ColumnListPresenter;

import javax.inject.Provider;

/**
 * Injects into PelvoDorResearchWriteFragment using the ColumnListPresenter provider it was created
 * with.
 */
public final class PelvoDorResearchWriteFragment_MembersInjector implements MembersInjector<PelvoDorResearchWriteFragment> {
  private final Provider<ColumnListPresenter> presenterProvider;

  public PelvoDorResearchWriteFragment_MembersInjector(
      Provider<ColumnListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PelvoDorResearchWriteFragment> create(
      Provider<ColumnListPresenter> presenterProvider) {
    return new PelvoDorResearchWriteFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PelvoDorResearchWriteFragment instance) {
    // A null fragment fails at once with NullPointerException, before the provider is ever asked
    // for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
