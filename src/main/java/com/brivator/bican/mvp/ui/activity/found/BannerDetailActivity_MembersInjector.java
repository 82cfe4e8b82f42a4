/*
 * Sets BannerDetailActivity's presenter from a Provider of BannerDetailPresenter and delegates the
 * field write to BaseActivity_MembersInjector.injectMPresenter. create is a static factory
 * equivalent to the constructor.
 */
package com.brivator.bican.mvp.ui.activity.found;

import com.jess.arms.base.BaseActivity_MembersInjector;

import com.brivator.bican.mvp.presenter.factory.BannerDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerDetailActivity_MembersInjector implements MembersInjector<BannerDetailActivity> {
  private final Provider<BannerDetailPresenter> presenterProvider;

  public BannerDetailActivity_MembersInjector(Provider<BannerDetailPresenter> presenterProvider) {
    // The null check is an assert, so with assertions disabled a null provider is stored without
    // error.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BannerDetailActivity> create(Provider<BannerDetailPresenter> presenterProvider) {
    return new BannerDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BannerDetailActivity instance) {
    // A null target raises NullPointerException with a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
