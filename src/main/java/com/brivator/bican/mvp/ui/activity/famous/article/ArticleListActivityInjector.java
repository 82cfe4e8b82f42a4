/*
 * Wires TeacherArticleListActivity to a FamousArticleRewardPresenter provider; create builds the
 * injector, and injectMembers delegates presenter injection to the shared base-activity injector
 * for each activity passed in.
 */
package com.brivator.bican.mvp.ui.activity.famous.article;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.famousarticle.presenter.FamousArticleRewardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleListActivityInjector implements MembersInjector<TeacherArticleListActivity> {
  private final Provider<FamousArticleRewardPresenter> presenterProvider;

  public ArticleListActivityInjector(Provider<FamousArticleRewardPresenter> presenterProvider) {
    // With assertions disabled this check is skipped and null is stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeacherArticleListActivity> create(Provider<FamousArticleRewardPresenter> presenterProvider) {
    return new ArticleListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeacherArticleListActivity instance) {
    // Throws before delegation, so the base injector never sees a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
