/*
 * Supplies a TaskListPresenter provider to a StudentTaskFragment. The static create factory and
 * the constructor keep the provider, and injectMembers refuses a null fragment before passing the
 * provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.fragment.task;

import com.brivator.bican.mvp.presenter.task.TaskListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentTaskFragment_MembersInjector
    implements MembersInjector<StudentTaskFragment> {
  private final Provider<TaskListPresenter> provider;

  public StudentTaskFragment_MembersInjector(
      Provider<TaskListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<StudentTaskFragment> create(
      Provider<TaskListPresenter> provider) {
    return new StudentTaskFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(StudentTaskFragment instance) {
    // The guard keeps a null target from reaching the shared injector helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider);
  }
}
