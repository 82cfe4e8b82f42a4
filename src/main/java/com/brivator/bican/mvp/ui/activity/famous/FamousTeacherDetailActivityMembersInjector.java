/*
 * Injects FamousTeacherDetailActivity with its FamousArticlePresenter. The create method builds an
 * injector around a provider. The injectMembers method throws NullPointerException for a null
 * activity, then delegates to the base activity's injectMPresenter helper with that provider. Only
 * the inherited presenter slot is involved.
 */
package com.brivator.bican.mvp.ui.activity.famous;

import com.brivator.bican.mvp.presenter.famous.FamousArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamousTeacherDetailActivityMembersInjector implements MembersInjector<FamousTeacherDetailActivity> {
  /**
   * Provider of the detail screen's presenter, kept as given and reused for every injection.
   */
  private final Provider<FamousArticlePresenter> presenterProvider;

  public FamousTeacherDetailActivityMembersInjector(Provider<FamousArticlePresenter> presenterProvider) {
    // An assert, so a null provider passes silently when assertions are disabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FamousTeacherDetailActivity> create(Provider<FamousArticlePresenter> presenterProvider) {
    return new FamousTeacherDetailActivityMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(FamousTeacherDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);}
}
