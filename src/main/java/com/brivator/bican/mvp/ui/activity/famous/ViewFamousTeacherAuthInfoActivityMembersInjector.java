/*
 * Supplies ViewFamousTeacherAuthInfoActivity with its TeacherAuthPresenter. The create method
 * wraps the provider. The injectMembers method throws for a null activity, then passes activity
 * and provider to the base activity's injectMPresenter helper. This is where the mPresenter used
 * by initData comes from, so the presenter type here must match the activity's generic parameter.
 */
package com.brivator.bican.mvp.ui.activity.famous;

import com.brivator.bican.mvp.presenter.famous.TeacherAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewFamousTeacherAuthInfoActivityMembersInjector implements MembersInjector<ViewFamousTeacherAuthInfoActivity> {
  /**
   * Provider kept unchanged and forwarded on every injection.
   */
  private final Provider<TeacherAuthPresenter> presenterProvider;

  public ViewFamousTeacherAuthInfoActivityMembersInjector(Provider<TeacherAuthPresenter> presenterProvider) {
    // Effective only when assertions are enabled, so a null provider can otherwise be stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ViewFamousTeacherAuthInfoActivity> create(Provider<TeacherAuthPresenter> presenterProvider) {
    return new ViewFamousTeacherAuthInfoActivityMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(ViewFamousTeacherAuthInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);}
}
