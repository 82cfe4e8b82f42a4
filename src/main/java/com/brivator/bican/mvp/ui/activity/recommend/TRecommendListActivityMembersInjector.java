/*
 * Dagger members injector for TRecommendListActivity with a RecommendedArticlePresenter Provider.
 * create builds the injector, and injectMembers rejects a null activity before passing the
 * activity and the Provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity.recommend;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter4.RecommendedArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TRecommendListActivityMembersInjector implements MembersInjector<TRecommendListActivity> {
  private final Provider<RecommendedArticlePresenter> provider;

  public TRecommendListActivityMembersInjector(Provider<RecommendedArticlePresenter> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<TRecommendListActivity> create(Provider<RecommendedArticlePresenter> provider) {  
      return new TRecommendListActivityMembersInjector(provider);
  }



  @Override
  public void injectMembers(TRecommendListActivity instance) {  
    // A null activity throws NullPointerException before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, provider);
  }
}
