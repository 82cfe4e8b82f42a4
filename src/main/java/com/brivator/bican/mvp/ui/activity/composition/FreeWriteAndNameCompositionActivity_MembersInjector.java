/*
 * Dagger members injector for the write activity. It keeps a presenter provider and, in
 * injectMembers, passes the activity and the provider to the base activity's injector, which fills
 * the presenter field. create is a static factory that wraps the constructor.
 */
package com.brivator.bican.mvp.ui.activity.composition;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import com.brivator.bican.mvp.presenter.user.UserPresenter;

import javax.inject.Provider;

public final class FreeWriteAndNameCompositionActivity_MembersInjector
    implements MembersInjector<FreeWriteAndNameCompositionActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public FreeWriteAndNameCompositionActivity_MembersInjector(
      Provider<UserPresenter> mPresenterProvider) {
    // The assert only checks when Java assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FreeWriteAndNameCompositionActivity> create(
      Provider<UserPresenter> mPresenterProvider) {
    return new FreeWriteAndNameCompositionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FreeWriteAndNameCompositionActivity instance) {
    // An explicit null check, so a null instance fails even when assertions are off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }
}
