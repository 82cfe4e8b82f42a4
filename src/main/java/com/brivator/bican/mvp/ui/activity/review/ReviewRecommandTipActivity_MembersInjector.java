package com.brivator.bican.mvp.ui.activity.review;

import com.brivator.bican.mvp.presenter5.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It passes the activity and the MessagePresenter provider to
 * com.jess.arms.base.BaseActivity_MembersInjector.a. The assert checks the provider only when assertions are enabled.
 */
public final class ReviewRecommandTipActivity_MembersInjector implements MembersInjector<ReviewRecommandTipActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  public ReviewRecommandTipActivity_MembersInjector(Provider<MessagePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReviewRecommandTipActivity> create(Provider<MessagePresenter> presenterProvider) {
    return new ReviewRecommandTipActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReviewRecommandTipActivity instance) {
    // A null activity throws NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
