/*
 * Supplies a ReviewCompositionActivity with its CompositionPresenter: create wraps the given
 * Provider in a new injector, and injectMembers hands the activity together with that provider to
 * the base activity's injector, which fills the presenter field.
 */
package com.brivator.bican.mvp.ui.activity.review;

import com.brivator.bican.mvp.presenter5.CompositionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It passes the activity and the CompositionPresenter provider to
 * com.jess.arms.base.BaseActivity_MembersInjector.a. The assert checks the provider only when assertions are enabled.
 */
public final class ReviewCompositionActivity_MembersInjector implements MembersInjector<ReviewCompositionActivity> {
  private final Provider<CompositionPresenter> presenterProvider;

  public ReviewCompositionActivity_MembersInjector(Provider<CompositionPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReviewCompositionActivity> create(Provider<CompositionPresenter> presenterProvider) {
    return new ReviewCompositionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReviewCompositionActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
