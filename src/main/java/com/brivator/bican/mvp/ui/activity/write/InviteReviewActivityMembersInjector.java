/*
 * Injects an InviteReviewActivity through Dagger's MembersInjector contract. The
 * InvitedReviewPresenter provider is fixed at construction, and injectMembers, after refusing a
 * null activity, passes the activity with that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity.write;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brivator.bican.mvp.presenter.article.InvitedReviewPresenter;

/**
 * Dagger members injector for InviteReviewActivity. Its only step passes the instance and the
 * presenter provider to com.jess.arms.base.BaseActivity_MembersInjector.a.
 */
public final class InviteReviewActivityMembersInjector implements MembersInjector<InviteReviewActivity> {
  private final Provider<InvitedReviewPresenter> presenterProvider;

  public InviteReviewActivityMembersInjector(Provider<InvitedReviewPresenter> presenterProvider) {
    // Checked only with assertions enabled; without them a null provider is kept unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteReviewActivity> create(
      Provider<InvitedReviewPresenter> presenterProvider) {
    return new InviteReviewActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteReviewActivity instance) {
    // Refuses a null target before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
