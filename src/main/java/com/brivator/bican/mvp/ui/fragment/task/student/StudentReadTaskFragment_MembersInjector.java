/*
 * Injects a StudentReadTaskFragment by handing the fragment and its StudentReadTaskPresenter
 * provider to BaseFragment_MembersInjector.injectMPresenter. create is the factory entry point,
 * and the constructor only stores the provider.
 */
package com.brivator.bican.mvp.ui.fragment.task.student;

import dagger.MembersInjector;

import com.brivator.bican.mvp.presenter.task.read.StudentReadTaskPresenter;

import javax.inject.Provider;

/**
 * Dagger members injector. It passes each fragment and the StudentReadTaskPresenter provider to
 * com.jess.arms.base.BaseFragment_MembersInjector.a.
 */
public final class StudentReadTaskFragment_MembersInjector
    implements MembersInjector<StudentReadTaskFragment> {
  /**
   * Held unchanged for the injector's lifetime and passed on by every injectMembers call.
   */
  private final Provider<StudentReadTaskPresenter> readTaskPresenterProvider;

  public StudentReadTaskFragment_MembersInjector(
      Provider<StudentReadTaskPresenter> readTaskPresenterProvider) {
    // The assert only runs when assertions are enabled, so otherwise a null provider is stored as
    // given.
    assert readTaskPresenterProvider != null;
    this.readTaskPresenterProvider = readTaskPresenterProvider;
  }

  public static MembersInjector<StudentReadTaskFragment> create(
      Provider<StudentReadTaskPresenter> readTaskPresenterProvider) {
    return new StudentReadTaskFragment_MembersInjector(readTaskPresenterProvider);
  }

  @Override
  public void injectMembers(StudentReadTaskFragment instance) {
    // A null fragment fails fast with a NullPointerException before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, readTaskPresenterProvider);
  }
}
