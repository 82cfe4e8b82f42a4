/*
 * Supplies a CompositionDetailActivity with its CompositionDetailPresenter through Dagger's
 * MembersInjector contract. create stores the provider in a new injector, and injectMembers
 * rejects a null activity before passing the activity and provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity;

import com.brivator.bican.mvp.presenter.CompositionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompositionDetailActivityMembersInjector implements MembersInjector<CompositionDetailActivity> {
    private final Provider<CompositionDetailPresenter> presenterProvider;

    public CompositionDetailActivityMembersInjector(Provider<CompositionDetailPresenter> presenterProvider) {
        // This check is skipped unless Java assertions are enabled at runtime.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CompositionDetailActivity> create(Provider<CompositionDetailPresenter> presenterProvider) {
        return new CompositionDetailActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CompositionDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
        }
    }
}
