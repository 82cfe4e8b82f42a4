/*
 * Fills a GuideActivity's presenter: create wraps a CachePresenter provider, and injectMembers
 * passes that provider to the base-activity injector, which sets the presenter field; a null
 * activity throws NullPointerException.
 */
package com.brivator.bican.mvp.ui.activity.guide;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import com.brivator.bican.mvp.cache.CachePresenter;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<CachePresenter> presenterProvider;

  public GuideActivity_MembersInjector(Provider<CachePresenter> presenterProvider) {
    // This check runs only when JVM assertions are enabled, so otherwise a null provider is not
    // caught here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuideActivity> create(
      Provider<CachePresenter> presenterProvider) {
    return new GuideActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
