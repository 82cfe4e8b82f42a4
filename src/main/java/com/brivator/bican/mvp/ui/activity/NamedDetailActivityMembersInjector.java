/*
 * Supplies a NamedDetailActivity with a ProfilePresenter through Dagger's MembersInjector
 * contract. create stores the provider, and injectMembers passes each non-null activity and that
 * provider on to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity;

import com.brivator.bican.mvp.presenter.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NamedDetailActivityMembersInjector implements MembersInjector<NamedDetailActivity> {
    private final Provider<ProfilePresenter> presenterProvider;

    public NamedDetailActivityMembersInjector(Provider<ProfilePresenter> presenterProvider) {
        // This check is active only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NamedDetailActivity> create(Provider<ProfilePresenter> presenterProvider) {
        return new NamedDetailActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NamedDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
        }
    }
}
