/*
 * Supplies a CompositionCommentListActivity with its CompositionEditPresenter through Dagger's
 * MembersInjector contract. create wraps a presenter provider in a new injector. injectMembers
 * then passes each non-null activity, together with that provider, to the shared
 * BaseActivity_MembersInjector.injectMPresenter routine.
 */
package com.brivator.bican.mvp.ui.activity;

import com.brivator.bican.mvp.presenter.CompositionEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompositionCommentListActivityMembersInjector implements MembersInjector<CompositionCommentListActivity> {
    private final Provider<CompositionEditPresenter> presenterProvider;

    public CompositionCommentListActivityMembersInjector(Provider<CompositionEditPresenter> presenterProvider) {
        // This null check runs only when Java assertions are enabled at runtime.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CompositionCommentListActivity> create(Provider<CompositionEditPresenter> presenterProvider) {
        return new CompositionCommentListActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CompositionCommentListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
        }
    }
}
