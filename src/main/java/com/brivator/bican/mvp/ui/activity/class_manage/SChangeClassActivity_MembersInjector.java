/*
 * Supplies an SChangeClassActivity with its presenter by handing a TokenPresenter provider to the
 * base activity's injectMPresenter helper. The provider is stored once and reused for every
 * activity injected.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import javax.inject.Provider;

import com.brivator.bican.mvp.presenter2.TokenPresenter;

import dagger.MembersInjector;

/**
 * Dagger injector that hands the TokenPresenter provider to com.jess.arms.base.BaseActivity_MembersInjector.a for each
 * SChangeClassActivity.
 */
public final class SChangeClassActivity_MembersInjector implements MembersInjector<SChangeClassActivity> {
  private final Provider<TokenPresenter> presenterProvider;

  public SChangeClassActivity_MembersInjector(Provider<TokenPresenter> presenterProvider) {
    // Only checked when assertions are enabled; otherwise a null provider is kept as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SChangeClassActivity> create(
      Provider<TokenPresenter> presenterProvider) {
    return new SChangeClassActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SChangeClassActivity instance) {
    // Null activities are refused with a NullPointerException rather than passed to the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed through unresolved; the helper decides when to call get().
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
