/*
 * Dagger members injector for TSelectStudentActivity. create wraps a StudentListPresenter
 * Provider, and injectMembers rejects a null activity before passing the activity and the Provider
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity.recommend;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter4.StudentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TSelectStudentActivityMembersInjector implements MembersInjector<TSelectStudentActivity> {
  private final Provider<StudentListPresenter> provider;

  public TSelectStudentActivityMembersInjector(Provider<StudentListPresenter> provider) {  
    // Takes effect only with assertions enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<TSelectStudentActivity> create(Provider<StudentListPresenter> provider) {  
      return new TSelectStudentActivityMembersInjector(provider);
  }



  @Override
  public void injectMembers(TSelectStudentActivity instance) {  
    // A null activity throws NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, provider);
  }
}
