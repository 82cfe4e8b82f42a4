/*
 * Dagger members injector for BeautifulEssayDetailActivity that passes a CommentPresenter provider
 * to the base activity's presenter injection. create is a static factory that only calls the
 * constructor.
 */
package com.brivator.bican.mvp.ui.activity.hotread.beautifulessay;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.essay.presenter.CommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeautifulEssayDetailActivity_MembersInjector
    implements MembersInjector<BeautifulEssayDetailActivity> {

  private final Provider<CommentPresenter> presenterProvider;

  public BeautifulEssayDetailActivity_MembersInjector(
      Provider<CommentPresenter> presenterProvider) {
    // Checked only when assertions are enabled, so otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BeautifulEssayDetailActivity> create(
      Provider<CommentPresenter> presenterProvider) {
    return new BeautifulEssayDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BeautifulEssayDetailActivity instance) {
    // A null activity is rejected with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
