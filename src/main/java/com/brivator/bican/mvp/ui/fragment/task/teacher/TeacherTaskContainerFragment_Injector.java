/*
 * Gives a TeacherTaskContainerFragment its ClassListPresenter. create wraps a presenter provider,
 * and injectMembers passes it to the base fragment's presenter injection for each fragment it
 * receives.
 */
package com.brivator.bican.mvp.ui.fragment.task.teacher;

import com.brivator.bican.mvp.task.ClassListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherTaskContainerFragment_Injector implements MembersInjector<TeacherTaskContainerFragment> {
  private final Provider<ClassListPresenter> presenterProvider;

  public TeacherTaskContainerFragment_Injector(Provider<ClassListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeacherTaskContainerFragment> create(Provider<ClassListPresenter> presenterProvider) {
    return new TeacherTaskContainerFragment_Injector(presenterProvider);
  }

  @Override
  public void injectMembers(TeacherTaskContainerFragment instance) {
    // A null fragment fails fast with a NullPointerException, so a missing instance is caught at
    // injection time and not later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
