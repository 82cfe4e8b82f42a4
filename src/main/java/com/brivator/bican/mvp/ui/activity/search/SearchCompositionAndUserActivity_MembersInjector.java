/*
 * Sets the presenter on a SearchCompositionAndUserActivity from a
 * Provider<SearchHistoryPresenter>, by handing the instance and provider to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory that wraps the given
 * provider in a new injector.
 */
package com.brivator.bican.mvp.ui.activity.search;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.search.SearchHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCompositionAndUserActivity_MembersInjector implements MembersInjector<SearchCompositionAndUserActivity> {
  private final Provider<SearchHistoryPresenter> provider;

  public SearchCompositionAndUserActivity_MembersInjector(Provider<SearchHistoryPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SearchCompositionAndUserActivity> create(Provider<SearchHistoryPresenter> provider) {
    return new SearchCompositionAndUserActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SearchCompositionAndUserActivity instance) {
    // A null instance fails fast with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, provider);
  }
}
