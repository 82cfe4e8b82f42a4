/*
 * Injects HotReadActivity's ContentPresenter through
 * BaseActivity_MembersInjector.injectMPresenter, using the provider given to the constructor or to
 * create.
 */
package com.brivator.bican.mvp.ui.activity.found;

import com.jess.arms.base.BaseActivity_MembersInjector;

import com.brivator.bican.mvp.presenter.factory.ContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotReadActivity_MembersInjector implements MembersInjector<HotReadActivity> {
  private final Provider<ContentPresenter> presenterProvider;

  public HotReadActivity_MembersInjector(Provider<ContentPresenter> presenterProvider) {
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HotReadActivity> create(Provider<ContentPresenter> presenterProvider) {
    return new HotReadActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HotReadActivity instance) {
    // Fails fast on a null activity with NullPointerException rather than passing null on to the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
