/*
 * Gives FamousTeacherDoAuthActivity its TeacherCertificatePresenter. The create method wraps the
 * provider. The injectMembers method guards against a null activity before passing activity and
 * provider to the base activity's static injectMPresenter helper. The presenter type here differs
 * from the activity's name, so a change to this screen's presenter must be made in this injector
 * too.
 */
package com.brivator.bican.mvp.ui.activity.famous;

import com.brivator.bican.mvp.presenter.famous.TeacherCertificatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamousTeacherDoAuthActivityMembersInjector implements MembersInjector<FamousTeacherDoAuthActivity> {
  /**
   * Source of the certificate presenter, stored once and handed over on each injection.
   */
  private final Provider<TeacherCertificatePresenter> presenterProvider;

  public FamousTeacherDoAuthActivityMembersInjector(Provider<TeacherCertificatePresenter> presenterProvider) {
    // This null check is active only when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FamousTeacherDoAuthActivity> create(Provider<TeacherCertificatePresenter> presenterProvider) {
    return new FamousTeacherDoAuthActivityMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(FamousTeacherDoAuthActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);}
}
