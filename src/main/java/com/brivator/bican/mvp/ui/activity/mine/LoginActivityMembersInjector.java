/*
 * Supplies LoginActivity with a LoginPresenter3. The static create wraps the provider, and
 * injectMembers passes the activity and that provider to the base activity injector for the
 * presenter field.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter3.LoginPresenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter of LoginActivity.
 */
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<LoginPresenter3> mPresenterProvider;

    public LoginActivityMembersInjector(Provider<LoginPresenter3> mPresenterProvider) {
        // Runs only when assertions are on; otherwise a null provider is accepted.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginPresenter3> mPresenterProvider) {
        return new LoginActivityMembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A null activity has already thrown above, so only real instances reach this delegation.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
