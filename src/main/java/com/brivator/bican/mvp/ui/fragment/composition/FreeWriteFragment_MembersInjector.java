/*
 * Gives FreeWriteFragment its FreeWriteCategoryPresenter by passing the provider to BaseFragment's
 * presenter injection. create builds the injector, and injectMembers does the assignment for each
 * fragment passed in.
 */
package com.brivator.bican.mvp.ui.fragment.composition;

import com.brivator.bican.mvp.presenter.freewrite.FreeWriteCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeWriteFragment_MembersInjector implements MembersInjector<FreeWriteFragment> {
  private final Provider<FreeWriteCategoryPresenter> presenterProvider;

  public FreeWriteFragment_MembersInjector(
      Provider<FreeWriteCategoryPresenter> presenterProvider) {
    // This check only runs with JVM assertions enabled. Otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FreeWriteFragment> create(
      Provider<FreeWriteCategoryPresenter> presenterProvider) {
    return new FreeWriteFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FreeWriteFragment instance) {
    // A null fragment fails at once with an explicit NullPointerException message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is the only member set. Handing the provider to the base injector keeps the
    // way mPresenter is filled the same across fragments.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
