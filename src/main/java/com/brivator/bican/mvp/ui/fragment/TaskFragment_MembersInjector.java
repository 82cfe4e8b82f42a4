/*
 * Injects the settings presenter into a TaskFragment. The provider passed to create or to the
 * constructor is kept, and injectMembers hands it to BaseFragment_MembersInjector.injectMPresenter
 * for each fragment instance.
 */
package com.brivator.bican.mvp.ui.fragment;

import com.brivator.bican.mvp.presenter.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<SettingsPresenter> mPresenterProvider;

  public TaskFragment_MembersInjector(Provider<SettingsPresenter> mPresenterProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskFragment> create(Provider<SettingsPresenter> mPresenterProvider) {
    return new TaskFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    // A null fragment fails fast here, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
