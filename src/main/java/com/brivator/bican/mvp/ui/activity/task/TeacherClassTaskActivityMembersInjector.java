/*
 * Attaches a TeacherClassTaskActivity to the dependency graph by passing a
 * TaskDescriptionPresenter provider to BaseActivity_MembersInjector.injectMPresenter. The injector
 * is created once through create, keeps the provider for its lifetime, and can inject any number
 * of activity instances, each through the shared base-activity helper.
 */
package com.brivator.bican.mvp.ui.activity.task;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.task.TaskDescriptionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherClassTaskActivityMembersInjector
    implements MembersInjector<TeacherClassTaskActivity> {
  private final Provider<TaskDescriptionPresenter> presenterProvider;

  public TeacherClassTaskActivityMembersInjector(
      Provider<TaskDescriptionPresenter> presenterProvider) {
    // This check is only evaluated with assertions enabled; otherwise a null provider is kept as
    // is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeacherClassTaskActivity> create(
      Provider<TaskDescriptionPresenter> presenterProvider) {
    return new TeacherClassTaskActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeacherClassTaskActivity instance) {
    // A null activity fails fast with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider);
  }
}
