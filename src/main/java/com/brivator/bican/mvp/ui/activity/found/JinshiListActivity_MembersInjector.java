/*
 * Supplies JinshiListActivity's DiscoverPresenter from the stored provider each time injectMembers
 * runs, by delegating to BaseActivity_MembersInjector.injectMPresenter. create and the constructor
 * build the same injector.
 */
package com.brivator.bican.mvp.ui.activity.found;

import com.jess.arms.base.BaseActivity_MembersInjector;

import com.brivator.bican.mvp.presenter.factory.DiscoverPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JinshiListActivity_MembersInjector implements MembersInjector<JinshiListActivity> {
  private final Provider<DiscoverPresenter> presenterProvider;

  public JinshiListActivity_MembersInjector(Provider<DiscoverPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JinshiListActivity> create(Provider<DiscoverPresenter> presenterProvider) {
    return new JinshiListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JinshiListActivity instance) {
    // A null activity is rejected with NullPointerException; the provider's own null check is an
    // assert and runs only with assertions enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
