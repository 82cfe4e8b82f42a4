/*
 * Puts an AreaSelectPresenter into an AppealClassActivity. It does so by passing a stored provider
 * to the base activity's injectMPresenter helper. The provider is fixed at construction, so every
 * activity this injector handles gets the same provider.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import javax.inject.Provider;

import com.brivator.bican.mvp.presenter2.AreaSelectPresenter;

import dagger.MembersInjector;

/**
 * Dagger injector that passes the AreaSelectPresenter provider, not a resolved presenter, to
 * com.jess.arms.base.BaseActivity_MembersInjector.a for each AppealClassActivity.
 */
public final class AppealClassActivity_MembersInjector implements MembersInjector<AppealClassActivity> {
  /**
   * Final and set once in the constructor; create is just a static route to that constructor.
   */
  private final Provider<AreaSelectPresenter> presenterProvider;

  public AppealClassActivity_MembersInjector(Provider<AreaSelectPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; without them a null provider is accepted
    // and stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppealClassActivity> create(
      Provider<AreaSelectPresenter> presenterProvider) {
    return new AppealClassActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppealClassActivity instance) {
    // A null activity is rejected here with a NullPointerException before the helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider object itself is handed on, so when get() is called is up to injectMPresenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
