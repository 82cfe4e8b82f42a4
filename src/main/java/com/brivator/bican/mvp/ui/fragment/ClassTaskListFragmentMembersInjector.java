/*
 * Gives a ClassTaskListFragment its presenter. The create method wraps a ClassTaskListPresenter
 * provider in a new injector. injectMembers then passes that provider to the base fragment's
 * presenter injection. The provider is kept, so the injector can serve many fragment instances.
 */
package com.brivator.bican.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brivator.bican.mvp.presenter.task.ClassTaskListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassTaskListFragmentMembersInjector implements MembersInjector<ClassTaskListFragment> {
  private final Provider<ClassTaskListPresenter> mPresenterProvider;

  public ClassTaskListFragmentMembersInjector(Provider<ClassTaskListPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassTaskListFragment> create(Provider<ClassTaskListPresenter> mPresenterProvider) {
    return new ClassTaskListFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassTaskListFragment instance) {
    // A null target is rejected before the provider is touched, so a failed injection never
    // creates a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
