/*
 * Supplies a CompositionNoteListActivity with a NoteListPresenter through Dagger's MembersInjector
 * contract. The injector keeps only the provider. Each injectMembers call on a non-null activity
 * forwards both to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity;

import com.brivator.bican.mvp.presenter.NoteListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompositionNoteListActivityMembersInjector implements MembersInjector<CompositionNoteListActivity> {
    private final Provider<NoteListPresenter> presenterProvider;

    public CompositionNoteListActivityMembersInjector(Provider<NoteListPresenter> presenterProvider) {
        // This check is evaluated only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CompositionNoteListActivity> create(Provider<NoteListPresenter> presenterProvider) {
        return new CompositionNoteListActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CompositionNoteListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
        }
    }
}
