/*
 * Supplies a TClassDetailActivity with its presenter by handing a StudentListPresenter provider to
 * the base activity's injectMPresenter helper. The provider is fixed at construction and shared by
 * every activity injected.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import javax.inject.Provider;

import com.brivator.bican.mvp.presenter2.StudentListPresenter;

import dagger.MembersInjector;

/**
 * Dagger injector that passes the StudentListPresenter provider, not a resolved presenter, to
 * com.jess.arms.base.BaseActivity_MembersInjector.a for each TClassDetailActivity.
 */
public final class TClassDetailActivity_MembersInjector implements MembersInjector<TClassDetailActivity> {
  private final Provider<StudentListPresenter> presenterProvider;

  public TClassDetailActivity_MembersInjector(Provider<StudentListPresenter> presenterProvider) {
    // Checked only when assertions are enabled; without them null passes through.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TClassDetailActivity> create(
      Provider<StudentListPresenter> presenterProvider) {
    return new TClassDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TClassDetailActivity instance) {
    // A null activity raises a NullPointerException here instead of reaching the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed unresolved, so the helper chooses when get() runs.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
