/*
 * Supplies a BeautifulEssayFragment with its BeautifulEssayListPresenter. create or the
 * constructor stores the provider, and injectMembers first refuses a null fragment, then hands the
 * fragment and the provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.fragment.hotread.beautifulessay;

import com.brivator.bican.mvp.essay.presenter.BeautifulEssayListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that passes the BeautifulEssayListPresenter provider, together with the
 * fragment, to com.jess.arms.base.BaseFragment_MembersInjector.a.
 */
public final class BeautifulEssayFragment_MembersInjector implements MembersInjector<BeautifulEssayFragment> {
  private final Provider<BeautifulEssayListPresenter> provider;

  public BeautifulEssayFragment_MembersInjector(Provider<BeautifulEssayListPresenter> provider) {  
    // This check runs only when assertions are enabled; otherwise a null provider is stored as
    // given.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<BeautifulEssayFragment> create(Provider<BeautifulEssayListPresenter> provider) {
    return new BeautifulEssayFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(BeautifulEssayFragment instance) {
    // Null is rejected here with an explicit message, before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider);
  }
}
