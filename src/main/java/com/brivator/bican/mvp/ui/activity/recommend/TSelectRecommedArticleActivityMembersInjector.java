/*
 * Dagger members injector for TSelectRecommedArticleActivity. create wraps a
 * RecommendArticlePresenter Provider, and injectMembers rejects a null activity before passing the
 * activity and that Provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity.recommend;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter4.RecommendArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TSelectRecommedArticleActivityMembersInjector implements MembersInjector<TSelectRecommedArticleActivity> {
  private final Provider<RecommendArticlePresenter> provider;

  public TSelectRecommedArticleActivityMembersInjector(Provider<RecommendArticlePresenter> provider) {  
    // Enforced only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<TSelectRecommedArticleActivity> create(Provider<RecommendArticlePresenter> provider) {  
      return new TSelectRecommedArticleActivityMembersInjector(provider);
  }



  @Override
  public void injectMembers(TSelectRecommedArticleActivity instance) {  
    // A null activity throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, provider);
  }
}
