/*
 * Supplies WritingActivity with its SaveArticlePresenter through Dagger. create wraps the provider
 * in a new injector, and injectMembers passes the activity and that provider to the base
 * activity's injectMPresenter, which sets the presenter.
 */
package com.brivator.bican.mvp.ui.activity.write;

import com.brivator.bican.mvp.presenter.article.SaveArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WritingActivityMembersInjector implements MembersInjector<WritingActivity> {
  private final Provider<SaveArticlePresenter> presenterProvider;

  public WritingActivityMembersInjector(Provider<SaveArticlePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WritingActivity> create(
      Provider<SaveArticlePresenter> presenterProvider) {
    return new WritingActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WritingActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
