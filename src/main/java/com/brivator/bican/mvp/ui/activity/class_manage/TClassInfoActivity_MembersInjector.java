/*
 * Supplies a TClassInfoActivity with its ClassListPresenter by handing the stored provider to the
 * base activity's injectMPresenter helper. The same provider is reused for each activity injected.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import javax.inject.Provider;

import com.brivator.bican.mvp.presenter2.ClassListPresenter;

import dagger.MembersInjector;

/**
 * Dagger injector that hands the ClassListPresenter provider to com.jess.arms.base.BaseActivity_MembersInjector.a for each
 * TClassInfoActivity.
 */
public final class TClassInfoActivity_MembersInjector implements MembersInjector<TClassInfoActivity> {
  private final Provider<ClassListPresenter> presenterProvider;

  public TClassInfoActivity_MembersInjector(Provider<ClassListPresenter> presenterProvider) {
    // Only enforced with assertions enabled; otherwise a null provider is kept.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TClassInfoActivity> create(
      Provider<ClassListPresenter> presenterProvider) {
    return new TClassInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TClassInfoActivity instance) {
    // A null activity is refused here with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself goes to injectMPresenter, which decides when to resolve it.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
