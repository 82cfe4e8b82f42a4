/*
 * Gives HelpGetWeiboUIDActivity its ReviewPresenter: create stores the provider, and injectMembers
 * passes it to BaseActivity_MembersInjector.injectMPresenter for the given activity.
 */
package com.brivator.bican.mvp.ui.activity.famous.help;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.famous.review.ReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeiboUidActivityInjector implements MembersInjector<HelpGetWeiboUIDActivity> {
  private final Provider<ReviewPresenter> presenterProvider;

  public WeiboUidActivityInjector(Provider<ReviewPresenter> presenterProvider) {
    // Active only when assertions are enabled; otherwise a null provider is stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpGetWeiboUIDActivity> create(Provider<ReviewPresenter> presenterProvider) {
    return new WeiboUidActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HelpGetWeiboUIDActivity instance) {
    // A null activity raises NullPointerException instead of being injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
