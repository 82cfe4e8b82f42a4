/*
 * Sets the presenter on a PelvoDorActivitiesDetailActivity by handing the activity and an
 * ActivityDetailPresenter provider to BaseActivity_MembersInjector.injectMPresenter. The static
 * create method only wraps the constructor.
 */
package com.pelvodor.fumin.mvp.ui.activity.detail;

import com.pelvodor.fumin.mvp.presenter2.activitydetail.ActivityDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PelvoDorActivitiesDetailActivityMembersInjector implements MembersInjector<PelvoDorActivitiesDetailActivity> {
  private final Provider<ActivityDetailPresenter> presenterProvider;

  public PelvoDorActivitiesDetailActivityMembersInjector(Provider<ActivityDetailPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled, so otherwise a null provider is stored
    // here and fails later, at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PelvoDorActivitiesDetailActivity> create(Provider<ActivityDetailPresenter> presenterProvider) {
    return new PelvoDorActivitiesDetailActivityMembersInjector(presenterProvider);}


  @Override
  public void injectMembers(PelvoDorActivitiesDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
