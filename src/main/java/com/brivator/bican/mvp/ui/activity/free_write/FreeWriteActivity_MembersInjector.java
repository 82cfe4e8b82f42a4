/*
 * Dagger members injector for FreeWriteActivity: it holds a Provider of
 * FreeWriteCategoryPresenter, and injectMembers passes that provider with the activity to
 * BaseActivity_MembersInjector.injectMPresenter. create is the factory entry point, and a null
 * activity is rejected before anything is injected.
 */
package com.brivator.bican.mvp.ui.activity.free_write;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.freewrite.FreeWriteCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeWriteActivity_MembersInjector implements MembersInjector<FreeWriteActivity> {
  private final Provider<FreeWriteCategoryPresenter> provider;

  public FreeWriteActivity_MembersInjector(
      Provider<FreeWriteCategoryPresenter> mPresenterProvider) {
    // The assert only runs when assertions are enabled, so otherwise a null provider is stored
    // without complaint.
    assert mPresenterProvider != null;
    this.provider = mPresenterProvider;
  }

  public static MembersInjector<FreeWriteActivity> create(
      Provider<FreeWriteCategoryPresenter> mPresenterProvider) {
    return new FreeWriteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FreeWriteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, provider);
  }
}
