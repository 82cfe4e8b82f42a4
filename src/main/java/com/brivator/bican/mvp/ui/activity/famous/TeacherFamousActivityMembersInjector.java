/*
 * Injects TeacherFamousActivity with a FamousAuthPresenter. The create method returns a fresh
 * injector around the given provider. The injectMembers method throws on a null activity and
 * otherwise forwards the activity and provider to the base activity's injectMPresenter helper.
 * That helper call is the only dependency step performed.
 */
package com.brivator.bican.mvp.ui.activity.famous;

import com.brivator.bican.mvp.presenter.famous.FamousAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherFamousActivityMembersInjector implements MembersInjector<TeacherFamousActivity> {
  /**
   * Presenter provider for this screen, forwarded as is on each call.
   */
  private final Provider<FamousAuthPresenter> presenterProvider;

  public TeacherFamousActivityMembersInjector(Provider<FamousAuthPresenter> presenterProvider) {
    // The assert guards against a null provider only when assertions are turned on.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeacherFamousActivity> create(Provider<FamousAuthPresenter> presenterProvider) {
    return new TeacherFamousActivityMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(TeacherFamousActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);}
}
