/*
 * Wires a StudentReviewListPresenter provider into a StudentReviewAndUnReviewListFragment. The
 * provider is held from construction, and injectMembers rejects a null fragment before handing the
 * fragment and provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.fragment.task;

import com.brivator.bican.mvp.presenter.task.StudentReviewListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentReviewAndUnReviewListFragment_MembersInjector
    implements MembersInjector<StudentReviewAndUnReviewListFragment> {
  private final Provider<StudentReviewListPresenter> provider;

  public StudentReviewAndUnReviewListFragment_MembersInjector(
      Provider<StudentReviewListPresenter> provider) {
    // This check runs only with Java assertions enabled, so without them a null provider is stored
    // unchecked.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<StudentReviewAndUnReviewListFragment> create(
      Provider<StudentReviewListPresenter> provider) {
    return new StudentReviewAndUnReviewListFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(StudentReviewAndUnReviewListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider);
  }
}
