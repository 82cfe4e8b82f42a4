/*
 * Dagger members injector that puts the activity's presenter into place from a provider. create
 * wraps the provider, and injectMembers hands the work to the BaseActivity injector, because the
 * presenter field belongs to the base class.
 */
package com.brivator.bican.mvp.ui.activity.wordcollection;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter6.ArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordCollectionActivity_MembersInjector
    implements MembersInjector<WordCollectionActivity> {
  private final Provider<ArticlePresenter> presenterProvider;

  public WordCollectionActivity_MembersInjector(Provider<ArticlePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WordCollectionActivity> create(
      Provider<ArticlePresenter> presenterProvider) {
    return new WordCollectionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WordCollectionActivity instance) {
    // A null instance fails at once with NullPointerException, and no provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Gives the provider to the base-class injector, which sets the inherited presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
