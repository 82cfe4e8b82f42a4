/*
 * Supplies FamousTeacherActivity with its BannerListPresenter. The create method wraps a presenter
 * provider in a new injector. Then injectMembers rejects a null activity and hands the activity
 * and provider to the base activity's static injectMPresenter helper. No field declared by the
 * activity itself is set here.
 */
package com.brivator.bican.mvp.ui.activity.famous;

import com.brivator.bican.mvp.presenter.famous.BannerListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamousTeacherActivityMembersInjector implements MembersInjector<FamousTeacherActivity> {
  /**
   * Held for the injector's lifetime and passed on unchanged at every injectMembers call.
   */
  private final Provider<BannerListPresenter> presenterProvider;

  public FamousTeacherActivityMembersInjector(Provider<BannerListPresenter> presenterProvider) {
    // This check runs only when JVM assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FamousTeacherActivity> create(Provider<BannerListPresenter> presenterProvider) {
    return new FamousTeacherActivityMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(FamousTeacherActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);}
}
