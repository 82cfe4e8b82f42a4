/*
 * Gives a ColumnDetailFragment a WriteCompositionPresenter. The create method wraps the presenter
 * provider in a new injector. injectMembers passes that provider to the base fragment's presenter
 * injection. The same provider is reused for every fragment instance this injector receives.
 */
package com.brivator.bican.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brivator.bican.mvp.presenter.freewrite.WriteCompositionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnDetailFragmentMembersInjector implements MembersInjector<ColumnDetailFragment> {
  private final Provider<WriteCompositionPresenter> mPresenterProvider;

  public ColumnDetailFragmentMembersInjector(Provider<WriteCompositionPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ColumnDetailFragment> create(
      Provider<WriteCompositionPresenter> mPresenterProvider) {
    return new ColumnDetailFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ColumnDetailFragment instance) {
    // A null fragment throws here, before any presenter is requested from the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
