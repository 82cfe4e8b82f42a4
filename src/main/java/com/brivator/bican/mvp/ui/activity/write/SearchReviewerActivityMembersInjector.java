/*
 * Injects a SearchReviewerActivity under Dagger's MembersInjector contract. It holds the
 * SearchReviewPresenter provider given at construction, and each injectMembers call, once the
 * activity is known to be non-null, gives the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity.write;

import com.brivator.bican.mvp.presenter.article.SearchReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SearchReviewerActivity. Its only step passes the instance and the
 * presenter provider to com.jess.arms.base.BaseActivity_MembersInjector.a.
 */
public final class SearchReviewerActivityMembersInjector
    implements MembersInjector<SearchReviewerActivity> {
  private final Provider<SearchReviewPresenter> presenterProvider;

  public SearchReviewerActivityMembersInjector(
      Provider<SearchReviewPresenter> presenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchReviewerActivity> create(
      Provider<SearchReviewPresenter> presenterProvider) {
    return new SearchReviewerActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchReviewerActivity instance) {
    // A null activity stops here, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
