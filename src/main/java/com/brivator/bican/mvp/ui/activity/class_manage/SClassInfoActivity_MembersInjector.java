/*
 * Supplies an SClassInfoActivity with its presenter by handing a ClassBindPresenter provider to
 * the base activity's injectMPresenter helper. The same stored provider serves each activity this
 * injector handles.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import javax.inject.Provider;

import com.brivator.bican.mvp.presenter2.ClassBindPresenter;

import dagger.MembersInjector;

/**
 * Dagger injector that hands the ClassBindPresenter provider to com.jess.arms.base.BaseActivity_MembersInjector.a for each
 * SClassInfoActivity.
 */
public final class SClassInfoActivity_MembersInjector implements MembersInjector<SClassInfoActivity> {
  private final Provider<ClassBindPresenter> presenterProvider;

  public SClassInfoActivity_MembersInjector(Provider<ClassBindPresenter> presenterProvider) {
    // This null check is active only with assertions enabled; otherwise null is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SClassInfoActivity> create(
      Provider<ClassBindPresenter> presenterProvider) {
    return new SClassInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SClassInfoActivity instance) {
    // Fails fast on a null activity before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider, not a presenter instance, goes to injectMPresenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
