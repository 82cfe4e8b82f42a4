/*
 * Supplies the activity with its presenter. injectMembers rejects a null activity and passes the
 * presenter provider, given at construction, to the base activity's injector, which sets
 * mPresenter.
 */
package com.brivator.bican.mvp.ui.activity.famous.invite;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.famous.invite.InviteReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFamousTeacherReviewActivity_MembersInjector implements MembersInjector<InviteFamousTeacherReviewActivity> {
  private final Provider<InviteReviewPresenter> presenterProvider;

  public InviteFamousTeacherReviewActivity_MembersInjector(Provider<InviteReviewPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<InviteFamousTeacherReviewActivity> create(Provider<InviteReviewPresenter> presenterProvider) {
    return new InviteFamousTeacherReviewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteFamousTeacherReviewActivity instance) {
    // A null activity fails at once with a clear message instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
