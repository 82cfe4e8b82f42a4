package com.brivator.bican.mvp.ui.activity.review;

import com.brivator.bican.mvp.presenter5.UserRolePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It passes the activity and the UserRolePresenter provider to
 * com.jess.arms.base.BaseActivity_MembersInjector.a. The assert checks the provider only when assertions are enabled.
 */
public final class ReviewListActivity_MembersInjector implements MembersInjector<ReviewListActivity> {
  private final Provider<UserRolePresenter> presenterProvider;

  public ReviewListActivity_MembersInjector(Provider<UserRolePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReviewListActivity> create(Provider<UserRolePresenter> presenterProvider) {
    return new ReviewListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReviewListActivity instance) {
    // A null activity throws NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
