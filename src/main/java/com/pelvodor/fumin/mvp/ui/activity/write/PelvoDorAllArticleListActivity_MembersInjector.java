/*
 * Dagger members injector for PelvoDorAllArticleListActivity: it checks that the target is not
 * null and hands the ResearchArticleListPresenter provider to the base activity injector.
 */
package com.pelvodor.fumin.mvp.ui.activity.write;

import com.pelvodor.fumin.mvp.article.ResearchArticleListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PelvoDorAllArticleListActivity_MembersInjector
    implements MembersInjector<PelvoDorAllArticleListActivity> {
  private final Provider<ResearchArticleListPresenter> presenterProvider;

  public PelvoDorAllArticleListActivity_MembersInjector(
      Provider<ResearchArticleListPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory matching the constructor.
   */
  public static MembersInjector<PelvoDorAllArticleListActivity> create(
      Provider<ResearchArticleListPresenter> presenterProvider) {
    return new PelvoDorAllArticleListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PelvoDorAllArticleListActivity instance) {
    // A null activity fails here with NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
