/*
 * Binds a TeacherTaskPresenter provider to a TeacherTaskFragmentFragment. The injector keeps only
 * its final provider field and no per-fragment state, so one instance can inject any number of
 * fragments.
 */
package com.brivator.bican.mvp.ui.fragment.task;

import com.brivator.bican.mvp.presenter.task.TeacherTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherTaskFragmentFragment_MembersInjector
    implements MembersInjector<TeacherTaskFragmentFragment> {
  private final Provider<TeacherTaskPresenter> provider;

  public TeacherTaskFragmentFragment_MembersInjector(
      Provider<TeacherTaskPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<TeacherTaskFragmentFragment> create(
      Provider<TeacherTaskPresenter> provider) {
    return new TeacherTaskFragmentFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(TeacherTaskFragmentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment and the stored provider go to BaseFragment_MembersInjector.injectMPresenter
    // only after the null check above has passed.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider);
  }
}
