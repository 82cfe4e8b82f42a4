/*
 * Dagger members injector that gives a TMineReviewArticleRecommendActivity its ReviewPresenter.
 * create wraps a Provider in a new injector. injectMembers checks the activity and passes the
 * activity and that Provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity.recommend;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter4.ReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TMineReviewArticleRecommendActivityMembersInjector implements MembersInjector<TMineReviewArticleRecommendActivity> {
  private final Provider<ReviewPresenter> provider;

  public TMineReviewArticleRecommendActivityMembersInjector(Provider<ReviewPresenter> provider) {  
    // The assert runs only when assertions are enabled, so a null provider is otherwise stored
    // without complaint.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<TMineReviewArticleRecommendActivity> create(Provider<ReviewPresenter> provider) {  
      return new TMineReviewArticleRecommendActivityMembersInjector(provider);
  }



  @Override
  public void injectMembers(TMineReviewArticleRecommendActivity instance) {  
    // A null activity fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, provider);
  }
}
