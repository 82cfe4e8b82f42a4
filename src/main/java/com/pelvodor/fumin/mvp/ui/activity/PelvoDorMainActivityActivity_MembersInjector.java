/*
 * Dagger members injector for the main activity: it keeps a provider of the presenter and, on
 * injectMembers, passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory equal to calling the
 * constructor.
 */
package com.pelvodor.fumin.mvp.ui.activity;

import com.pelvodor.fumin.mvp.presenter2.ResearchArticlePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PelvoDorMainActivityActivity_MembersInjector implements MembersInjector<PelvoDorMainActivityActivity> {
  private final Provider<ResearchArticlePresenter> mPresenterProvider;

  public PelvoDorMainActivityActivity_MembersInjector(Provider<ResearchArticlePresenter> mPresenterProvider) {  
    // assert only runs when assertions are enabled, so in a normal run a null provider is not
    // caught here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PelvoDorMainActivityActivity> create(Provider<ResearchArticlePresenter> mPresenterProvider) {  
      return new PelvoDorMainActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PelvoDorMainActivityActivity instance) {  
    // Rejects a null target with an explicit message before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
