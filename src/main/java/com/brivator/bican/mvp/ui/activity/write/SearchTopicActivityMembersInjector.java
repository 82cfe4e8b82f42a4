/*
 * Injects a SearchTopicActivity via Dagger's MembersInjector contract. It keeps the
 * SearchTopicPresenter provider from construction, and injectMembers refuses a null activity, then
 * forwards the activity and the provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity.write;

import com.brivator.bican.mvp.presenter.article.SearchTopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SearchTopicActivity. Its only step passes the instance and the
 * presenter provider to com.jess.arms.base.BaseActivity_MembersInjector.a.
 */
public final class SearchTopicActivityMembersInjector implements MembersInjector<SearchTopicActivity> {
  private final Provider<SearchTopicPresenter> presenterProvider;

  public SearchTopicActivityMembersInjector(Provider<SearchTopicPresenter> presenterProvider) {
    // Takes effect only with assertions enabled; otherwise a null provider is accepted.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchTopicActivity> create(
      Provider<SearchTopicPresenter> presenterProvider) {
    return new SearchTopicActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchTopicActivity instance) {
    // Rejects a null target before the provider is forwarded.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
