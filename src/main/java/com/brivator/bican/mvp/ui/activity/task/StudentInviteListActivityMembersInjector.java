/*
 * Attaches a StudentInviteListActivity to the dependency graph by passing a DetailPresenter
 * provider to BaseActivity_MembersInjector.injectMPresenter. create builds the injector once, the
 * provider is kept in a final field, and each injectMembers call hands that same provider to the
 * shared base-activity helper.
 */
package com.brivator.bican.mvp.ui.activity.task;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.task.DetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentInviteListActivityMembersInjector implements MembersInjector<StudentInviteListActivity> {
  private final Provider<DetailPresenter> presenterProvider;

  public StudentInviteListActivityMembersInjector(Provider<DetailPresenter> presenterProvider) {
    // This check is only evaluated when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentInviteListActivity> create(Provider<DetailPresenter> presenterProvider) {
    return new StudentInviteListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudentInviteListActivity instance) {
    // A null activity stops here with a descriptive message instead of failing deeper in the
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
  }
}
