/*
 * Supplies a FoundFragment with its HomePresenter. create or the constructor stores the provider,
 * and injectMembers first refuses a null fragment, then hands the fragment and the provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.fragment.found;

import com.brivator.bican.mvp.presenter.factory.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that passes the HomePresenter provider, together with the FoundFragment, to
 * com.jess.arms.base.BaseFragment_MembersInjector.a.
 */
public final class FoundFragment_MembersInjector implements MembersInjector<FoundFragment> {
  private final Provider<HomePresenter> provider;

  public FoundFragment_MembersInjector(Provider<HomePresenter> provider) {  
    // This check runs only when assertions are enabled; otherwise a null provider is stored as
    // given.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<FoundFragment> create(Provider<HomePresenter> provider) {
    return new FoundFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(FoundFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed on rather than a presenter, so the callee decides when get is called.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider);
  }
}
