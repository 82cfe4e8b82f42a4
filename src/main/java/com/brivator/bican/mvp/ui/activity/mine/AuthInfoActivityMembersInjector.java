/*
 * Sets the LoginPresenter2 of AuthInfoActivity. create builds the injector around the provider,
 * and injectMembers checks the target and then lets the base activity injector set the presenter.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter3.LoginPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter of AuthInfoActivity.
 */
public final class AuthInfoActivityMembersInjector implements MembersInjector<AuthInfoActivity> {
    private final Provider<LoginPresenter2> mPresenterProvider;

    public AuthInfoActivityMembersInjector(Provider<LoginPresenter2> mPresenterProvider) {
        // This assert is a no-op when assertions are disabled, so it does not guarantee a non-null
        // provider.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AuthInfoActivity> create(Provider<LoginPresenter2> mPresenterProvider) {
        return new AuthInfoActivityMembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AuthInfoActivity instance) {
        // Rejecting null here keeps the base injector from receiving a null activity.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call obtains a presenter from the provider, so injecting twice may give two
        // different instances, depending on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
