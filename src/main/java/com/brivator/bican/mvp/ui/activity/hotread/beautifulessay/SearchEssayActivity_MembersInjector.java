/*
 * Dagger members injector for SearchEssayActivity that passes its SearchHistoryPresenter provider
 * to the base activity's injectMPresenter for each instance. create simply wraps the constructor.
 */
package com.brivator.bican.mvp.ui.activity.hotread.beautifulessay;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.essay.presenter.SearchHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchEssayActivity_MembersInjector
    implements MembersInjector<SearchEssayActivity> {

  private final Provider<SearchHistoryPresenter> presenterProvider;

  public SearchEssayActivity_MembersInjector(
      Provider<SearchHistoryPresenter> presenterProvider) {
    // Enforced only when assertions are turned on, so otherwise a null provider is kept unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchEssayActivity> create(
      Provider<SearchHistoryPresenter> presenterProvider) {
    return new SearchEssayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchEssayActivity instance) {
    // Rejects a null target with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
