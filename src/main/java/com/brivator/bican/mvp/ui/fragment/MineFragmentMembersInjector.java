/*
 * Gives a MineFragment a CommentPresenter. The create method wraps the presenter provider in a new
 * injector. injectMembers checks the fragment for null and passes the provider to the base
 * fragment's presenter injection. The same provider serves each later injection.
 */
package com.brivator.bican.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brivator.bican.mvp.presenter.CommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragmentMembersInjector implements MembersInjector<MineFragment> {
  private final Provider<CommentPresenter> mPresenterProvider;

  public MineFragmentMembersInjector(Provider<CommentPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<CommentPresenter> mPresenterProvider) {
    return new MineFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // A null fragment fails here, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
