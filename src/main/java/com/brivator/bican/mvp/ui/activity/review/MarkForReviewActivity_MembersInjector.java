package com.brivator.bican.mvp.ui.activity.review;

import com.brivator.bican.mvp.presenter5.NoteRatingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It passes the activity and the NoteRatingPresenter provider to
 * com.jess.arms.base.BaseActivity_MembersInjector.a. The assert checks the provider only when assertions are enabled.
 */
public final class MarkForReviewActivity_MembersInjector implements MembersInjector<MarkForReviewActivity> {
  private final Provider<NoteRatingPresenter> presenterProvider;

  public MarkForReviewActivity_MembersInjector(Provider<NoteRatingPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MarkForReviewActivity> create(Provider<NoteRatingPresenter> presenterProvider) {
    return new MarkForReviewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MarkForReviewActivity instance) {
    // A null activity throws NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
