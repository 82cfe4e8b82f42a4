/*
 * Supplies a TAddClassActivity with its presenter by handing a SchoolSelectPresenter provider to
 * the base activity's injectMPresenter helper. The provider is stored once and used for every
 * activity injected.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import javax.inject.Provider;

import com.brivator.bican.mvp.presenter2.SchoolSelectPresenter;

import dagger.MembersInjector;

/**
 * Dagger injector that hands the SchoolSelectPresenter provider to com.jess.arms.base.BaseActivity_MembersInjector.a for each
 * TAddClassActivity.
 */
public final class TAddClassActivity_MembersInjector implements MembersInjector<TAddClassActivity> {
  private final Provider<SchoolSelectPresenter> presenterProvider;

  public TAddClassActivity_MembersInjector(Provider<SchoolSelectPresenter> presenterProvider) {
    // The assert guards only when assertions are on; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TAddClassActivity> create(
      Provider<SchoolSelectPresenter> presenterProvider) {
    return new TAddClassActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TAddClassActivity instance) {
    // A null activity is rejected with a NullPointerException before the helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands over the provider object; resolving it is left to injectMPresenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
