/*
 * Gives a CommonCommentListFragment its presenter by passing the presenter provider to the base
 * fragment's injector. The type bound T is kept so the provider's presenter type matches the
 * fragment's. create builds the injector, and injectMembers does the assignment on each call.
 */
package com.brivator.bican.mvp.ui.fragment.comment;

import com.brivator.bican.mvp.presenter.comment.CommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonCommentListFragment_MembersInjector<T extends CommentPresenter> implements MembersInjector<CommonCommentListFragment<T>> {
  private final Provider<T> presenterProvider;

  public CommonCommentListFragment_MembersInjector(Provider<T> presenterProvider) {
    // The assert only runs when the JVM has assertions enabled, so with them off a null provider
    // is stored without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends CommentPresenter> MembersInjector<CommonCommentListFragment<T>> create(
      Provider<T> presenterProvider) {
    return new CommonCommentListFragment_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(CommonCommentListFragment<T> instance) {
    // A null fragment is rejected at once with a clear message, before anything is handed to the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The only field this injects is the presenter, and BaseFragment's injector sets it, so this
    // class adds no fields of its own.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
