/*
 * Gives a CompositionNoteListFragment a NoteListPresenter. The create method wraps the presenter
 * provider in a new injector. injectMembers passes the provider to the base fragment's presenter
 * injection after rejecting a null fragment. The provider is stored once and reused for every
 * fragment injected.
 */
package com.brivator.bican.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brivator.bican.mvp.presenter.NoteListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompositionNoteListFragmentMembersInjector
    implements MembersInjector<CompositionNoteListFragment> {
  private final Provider<NoteListPresenter> mPresenterProvider;

  public CompositionNoteListFragmentMembersInjector(
      Provider<NoteListPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompositionNoteListFragment> create(
      Provider<NoteListPresenter> mPresenterProvider) {
    return new CompositionNoteListFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompositionNoteListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
