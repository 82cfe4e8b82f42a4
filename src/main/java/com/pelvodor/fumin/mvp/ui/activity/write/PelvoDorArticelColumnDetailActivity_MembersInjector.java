/*
 * Dagger members injector for PelvoDorArticelColumnDetailActivity: it checks that the target is
 * not null and passes the ArticleByTypePresenter provider to the base activity injector.
 */
package com.pelvodor.fumin.mvp.ui.activity.write;

import com.pelvodor.fumin.mvp.article.ArticleByTypePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PelvoDorArticelColumnDetailActivity_MembersInjector
    implements MembersInjector<PelvoDorArticelColumnDetailActivity> {
  private final Provider<ArticleByTypePresenter> presenterProvider;

  public PelvoDorArticelColumnDetailActivity_MembersInjector(
      Provider<ArticleByTypePresenter> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory matching the constructor.
   */
  public static MembersInjector<PelvoDorArticelColumnDetailActivity> create(
      Provider<ArticleByTypePresenter> presenterProvider) {
    return new PelvoDorArticelColumnDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PelvoDorArticelColumnDetailActivity instance) {
    // A null activity fails here with NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
