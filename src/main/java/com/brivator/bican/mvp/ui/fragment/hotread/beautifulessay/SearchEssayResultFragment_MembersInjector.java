/*
 * Supplies a SearchEssayResultFragment with its EssaySearchPresenter. create or the constructor
 * stores the provider, and injectMembers first refuses a null fragment, then hands the fragment
 * and the provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.fragment.hotread.beautifulessay;

import com.brivator.bican.mvp.essay.presenter.EssaySearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that passes the EssaySearchPresenter provider, together with the fragment, to
 * com.jess.arms.base.BaseFragment_MembersInjector.a.
 */
public final class SearchEssayResultFragment_MembersInjector implements
    MembersInjector<SearchEssayResultFragment> {
  private final Provider<EssaySearchPresenter> provider;

  public SearchEssayResultFragment_MembersInjector(
      Provider<EssaySearchPresenter> provider) {  
    // This check runs only when assertions are enabled; otherwise a null provider is stored as
    // given.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SearchEssayResultFragment> create(
      Provider<EssaySearchPresenter> provider) {
    return new SearchEssayResultFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SearchEssayResultFragment instance) {
    // Null is rejected here with an explicit message, before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider);
  }
}
