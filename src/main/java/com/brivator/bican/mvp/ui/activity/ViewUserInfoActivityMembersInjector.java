/*
 * Supplies a ViewUserInfoActivity with its UserMessagePresenter through Dagger's MembersInjector
 * contract. create wraps the provider in a new injector, and injectMembers passes each non-null
 * activity with that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity;

import com.brivator.bican.mvp.presenter.UserMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewUserInfoActivityMembersInjector implements MembersInjector<ViewUserInfoActivity> {
    private final Provider<UserMessagePresenter> presenterProvider;

    public ViewUserInfoActivityMembersInjector(Provider<UserMessagePresenter> presenterProvider) {
        // This null check runs only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ViewUserInfoActivity> create(Provider<UserMessagePresenter> presenterProvider) {
        return new ViewUserInfoActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ViewUserInfoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
        }
    }
}
