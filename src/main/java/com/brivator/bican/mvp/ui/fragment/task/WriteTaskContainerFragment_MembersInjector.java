/*
 * Holds a TaskPresenter provider and injects it into WriteTaskContainerFragment through
 * BaseFragment_MembersInjector.injectMPresenter. TaskPresenter matches the type parameter of that
 * fragment's BaseFragment base.
 */
package com.brivator.bican.mvp.ui.fragment.task;

import com.brivator.bican.mvp.presenter.task.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteTaskContainerFragment_MembersInjector
    implements MembersInjector<WriteTaskContainerFragment> {
  private final Provider<TaskPresenter> provider;

  public WriteTaskContainerFragment_MembersInjector(
      Provider<TaskPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<WriteTaskContainerFragment> create(
      Provider<TaskPresenter> provider) {
    return new WriteTaskContainerFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(WriteTaskContainerFragment instance) {
    // A null fragment is rejected with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider);
  }
}
