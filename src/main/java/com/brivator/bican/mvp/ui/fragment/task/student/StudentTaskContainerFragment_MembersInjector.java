/*
 * Injects a StudentTaskContainerFragment by passing it and the ReadTaskPresenter provider to
 * BaseFragment_MembersInjector.injectMPresenter. create wraps the constructor, which only stores
 * the provider.
 */
package com.brivator.bican.mvp.ui.fragment.task.student;

import com.brivator.bican.mvp.presenter.task.read.ReadTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It passes each container fragment and the ReadTaskPresenter provider to
 * com.jess.arms.base.BaseFragment_MembersInjector.a.
 */
public final class StudentTaskContainerFragment_MembersInjector
    implements MembersInjector<StudentTaskContainerFragment> {
  private final Provider<ReadTaskPresenter> presenterProvider;

  public StudentTaskContainerFragment_MembersInjector(
      Provider<ReadTaskPresenter> presenterProvider) {
    // The assert is active only when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentTaskContainerFragment> create(
      Provider<ReadTaskPresenter> presenterProvider) {
    return new StudentTaskContainerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudentTaskContainerFragment instance) {
    // A null fragment fails fast with a NullPointerException before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
