/*
 * Dagger members injector that gives PelvoDorFamousTeacherListContainerActivity its
 * TeacherPresenter by delegating to the base activity's injector.
 */
package com.pelvodor.fumin.mvp.ui.activity.teacher;

import com.pelvodor.fumin.mvp.presenter.teacher.TeacherPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on PelvoDorFamousTeacherListContainerActivity through d.a; a null target is
 * rejected with NullPointerException before anything is set.
 */
public final class PelvoDorFamousTeacherListContainerActivity_MembersInjector
    implements MembersInjector<PelvoDorFamousTeacherListContainerActivity> {
  private final Provider<TeacherPresenter> presenterProvider;

  public PelvoDorFamousTeacherListContainerActivity_MembersInjector(
      Provider<TeacherPresenter> presenterProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equal to calling the constructor.
   */
  public static MembersInjector<PelvoDorFamousTeacherListContainerActivity> create(
      Provider<TeacherPresenter> presenterProvider) {
    return new PelvoDorFamousTeacherListContainerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PelvoDorFamousTeacherListContainerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, not a presenter obtained from it, so getting the instance is
    // left to BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
