/*
 * Attaches a TeacherHistoryTaskListActivity to the dependency graph by passing a
 * TeacherTaskListPresenter provider to BaseActivity_MembersInjector.injectMPresenter. create
 * returns a new injector that holds the provider. Each injectMembers call rejects a null activity,
 * then delegates to the shared base-activity helper, so this class keeps no state besides the
 * provider.
 */
package com.brivator.bican.mvp.ui.activity.task;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.task.TeacherTaskListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherHistoryTaskListActivityMembersInjector
    implements MembersInjector<TeacherHistoryTaskListActivity> {
  private final Provider<TeacherTaskListPresenter> presenterProvider;

  public TeacherHistoryTaskListActivityMembersInjector(
      Provider<TeacherTaskListPresenter> presenterProvider) {
    // This check is only evaluated when assertions are enabled, so without them a null provider is
    // accepted here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeacherHistoryTaskListActivity> create(
      Provider<TeacherTaskListPresenter> presenterProvider) {
    return new TeacherHistoryTaskListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeacherHistoryTaskListActivity instance) {
    // A null activity is rejected before any delegation happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider);
  }
}
