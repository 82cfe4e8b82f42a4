/*
 * Gives a TeacherReadTaskFragment its TaskPresenter. A caller wraps a presenter provider with
 * create, then calls injectMembers on each fragment, which passes that provider to the base
 * fragment's presenter injection.
 */
package com.brivator.bican.mvp.ui.fragment.task.teacher;

import com.brivator.bican.mvp.task.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherReadTaskFragment_Injector implements MembersInjector<TeacherReadTaskFragment> {
  private final Provider<TaskPresenter> presenterProvider;

  public TeacherReadTaskFragment_Injector(Provider<TaskPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeacherReadTaskFragment> create(Provider<TaskPresenter> presenterProvider) {
    return new TeacherReadTaskFragment_Injector(presenterProvider);
  }

  @Override
  public void injectMembers(TeacherReadTaskFragment instance) {
    // A null fragment is rejected with a NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
