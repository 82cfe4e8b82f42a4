/*
 * Injects a ClassTaskReadPresenter provider into a ClassReadTaskListFragment. The constructor or
 * create keeps the provider, and each injectMembers call passes it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.fragment.task;

import com.brivator.bican.mvp.presenter.task.ClassTaskReadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassReadTaskListFragment_MembersInjector
    implements MembersInjector<ClassReadTaskListFragment> {
  private final Provider<ClassTaskReadPresenter> provider;

  public ClassReadTaskListFragment_MembersInjector(
      Provider<ClassTaskReadPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ClassReadTaskListFragment> create(
      Provider<ClassTaskReadPresenter> provider) {
    return new ClassReadTaskListFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ClassReadTaskListFragment instance) {
    // A null fragment fails at once with NullPointerException, before the provider is used. The
    // constructor's assert checks the provider only when Java assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider);
  }
}
