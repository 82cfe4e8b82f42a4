package com.brivator.bican.mvp.ui.activity.review;

import com.brivator.bican.mvp.presenter5.NoteDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It passes the activity and the NoteDetailPresenter provider to
 * com.jess.arms.base.BaseActivity_MembersInjector.a. The assert checks the provider only when assertions are enabled.
 */
public final class AddReviewCommentActivity_MembersInjector implements MembersInjector<AddReviewCommentActivity> {
  private final Provider<NoteDetailPresenter> presenterProvider;

  public AddReviewCommentActivity_MembersInjector(Provider<NoteDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddReviewCommentActivity> create(Provider<NoteDetailPresenter> presenterProvider) {
    return new AddReviewCommentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddReviewCommentActivity instance) {
    // A null activity throws NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
