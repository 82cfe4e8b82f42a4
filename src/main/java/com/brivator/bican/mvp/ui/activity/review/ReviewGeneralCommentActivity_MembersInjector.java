package com.brivator.bican.mvp.ui.activity.review;

import com.brivator.bican.mvp.presenter5.WritingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It passes the activity and the WritingPresenter provider to
 * com.jess.arms.base.BaseActivity_MembersInjector.a. The assert checks the provider only when assertions are enabled.
 */
public final class ReviewGeneralCommentActivity_MembersInjector implements MembersInjector<ReviewGeneralCommentActivity> {
  private final Provider<WritingPresenter> presenterProvider;

  public ReviewGeneralCommentActivity_MembersInjector(Provider<WritingPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReviewGeneralCommentActivity> create(Provider<WritingPresenter> presenterProvider) {
    return new ReviewGeneralCommentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReviewGeneralCommentActivity instance) {
    // A null activity throws NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
