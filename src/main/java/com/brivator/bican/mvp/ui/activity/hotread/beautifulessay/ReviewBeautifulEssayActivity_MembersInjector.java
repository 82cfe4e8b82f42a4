/*
 * Dagger members injector for ReviewBeautifulEssayActivity. It keeps an EssayDetailPresenter
 * provider and, on each injectMembers call, hands that provider to the base activity's
 * injectMPresenter. The static create method is only a shortcut for the constructor.
 */
package com.brivator.bican.mvp.ui.activity.hotread.beautifulessay;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.essay.presenter.EssayDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewBeautifulEssayActivity_MembersInjector
    implements MembersInjector<ReviewBeautifulEssayActivity> {

  private final Provider<EssayDetailPresenter> presenterProvider;

  public ReviewBeautifulEssayActivity_MembersInjector(
      Provider<EssayDetailPresenter> presenterProvider) {
    // This assert runs only when assertions are enabled, so otherwise a null provider can be
    // stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReviewBeautifulEssayActivity> create(
      Provider<EssayDetailPresenter> presenterProvider) {
    return new ReviewBeautifulEssayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReviewBeautifulEssayActivity instance) {
    // Fails fast on a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
