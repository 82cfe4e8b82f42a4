/*
 * Supplies MineFocusActivity with an AccountPresenter. The static create wraps the provider, and
 * injectMembers passes the activity and provider to the base activity injector, which sets the
 * presenter field.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter3.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter of MineFocusActivity.
 */
public final class MineFocusActivityMembersInjector implements MembersInjector<MineFocusActivity> {
    private final Provider<AccountPresenter> mPresenterProvider;

    public MineFocusActivityMembersInjector(Provider<AccountPresenter> mPresenterProvider) {
        // Checked only when assertions are enabled; otherwise null passes through.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MineFocusActivity> create(Provider<AccountPresenter> mPresenterProvider) {
        return new MineFocusActivityMembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MineFocusActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Reached only with a non-null activity, because the test above throws first.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
