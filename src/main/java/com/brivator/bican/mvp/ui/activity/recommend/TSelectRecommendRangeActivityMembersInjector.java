/*
 * Dagger members injector for TSelectRecommendRangeActivity. create wraps a ClassPresenter
 * Provider, and injectMembers rejects a null activity before passing the activity and the Provider
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity.recommend;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter4.ClassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TSelectRecommendRangeActivityMembersInjector implements MembersInjector<TSelectRecommendRangeActivity> {
  private final Provider<ClassPresenter> provider;

  public TSelectRecommendRangeActivityMembersInjector(Provider<ClassPresenter> provider) {  
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<TSelectRecommendRangeActivity> create(Provider<ClassPresenter> provider) {  
      return new TSelectRecommendRangeActivityMembersInjector(provider);
  }



  @Override
  public void injectMembers(TSelectRecommendRangeActivity instance) {  
    // A null activity throws NullPointerException before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, provider);
  }
}
