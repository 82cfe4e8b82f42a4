/*
 * Gives a WordCollectionListFragment its WordCollectionPresenter. create wraps a presenter
 * provider, and injectMembers passes it to the base fragment's presenter injection for every
 * fragment it is handed.
 */
package com.brivator.bican.mvp.ui.fragment.wordcollection;

import com.brivator.bican.mvp.presenter6.WordCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordCollectionListFragment_Injector implements MembersInjector<WordCollectionListFragment> {
  private final Provider<WordCollectionPresenter> presenterProvider;

  public WordCollectionListFragment_Injector(Provider<WordCollectionPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WordCollectionListFragment> create(Provider<WordCollectionPresenter> presenterProvider) {
    return new WordCollectionListFragment_Injector(presenterProvider);
  }

  @Override
  public void injectMembers(WordCollectionListFragment instance) {
    // A null fragment is rejected with a NullPointerException before the base injection is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
