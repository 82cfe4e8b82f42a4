/*
 * Sets the presenter on a FollowSearchUserActivity from a Provider<SearchPresenter>, by handing
 * the instance and the provider to BaseActivity_MembersInjector.injectMPresenter. create is a
 * static factory that wraps the given provider in a new injector.
 */
package com.brivator.bican.mvp.ui.activity.search;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.search.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowSearchUserActivity_MembersInjector implements MembersInjector<FollowSearchUserActivity> {
  private final Provider<SearchPresenter> provider;

  public FollowSearchUserActivity_MembersInjector(Provider<SearchPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<FollowSearchUserActivity> create(Provider<SearchPresenter> provider) {
    return new FollowSearchUserActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(FollowSearchUserActivity instance) {
    // A null instance fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, provider);
  }
}
