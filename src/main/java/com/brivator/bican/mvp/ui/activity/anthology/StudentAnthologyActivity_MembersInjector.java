/*
 * Supplies the activity's presenter at injection time. create wraps a provider, and injectMembers
 * hands the instance and provider to the base activity's injector, which sets mPresenter. A null
 * provider trips the assert only when assertions are enabled, while a null instance always throws
 * NullPointerException before anything is injected.
 */
package com.brivator.bican.mvp.ui.activity.anthology;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.review.ReviewListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentAnthologyActivity_MembersInjector implements MembersInjector<StudentAnthologyActivity> {
  private final Provider<ReviewListPresenter> presenterProvider;

  public StudentAnthologyActivity_MembersInjector(Provider<ReviewListPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentAnthologyActivity> create(Provider<ReviewListPresenter> presenterProvider) {  
      return new StudentAnthologyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudentAnthologyActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
