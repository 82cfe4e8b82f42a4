/*
 * Dagger members injector for PelvoDorArticleListActivity: it checks that the target is not null
 * and hands the ArticlePagedPresenter provider to the base activity injector.
 */
package com.pelvodor.fumin.mvp.ui.activity.write;

import com.pelvodor.fumin.mvp.article.ArticlePagedPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PelvoDorArticleListActivity_MembersInjector
    implements MembersInjector<PelvoDorArticleListActivity> {
  private final Provider<ArticlePagedPresenter> presenterProvider;

  public PelvoDorArticleListActivity_MembersInjector(
      Provider<ArticlePagedPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory matching the constructor.
   */
  public static MembersInjector<PelvoDorArticleListActivity> create(
      Provider<ArticlePagedPresenter> presenterProvider) {
    return new PelvoDorArticleListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PelvoDorArticleListActivity instance) {
    // A null activity fails here with NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
