package com.brivator.bican.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.mine.AuthInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter of AuthInfoActivity.
 */
public final class AuthInfoActivityMembersInjector implements MembersInjector<AuthInfoActivity> {
    private final Provider<AuthInfoPresenter> mPresenterProvider;

    public AuthInfoActivityMembersInjector(Provider<AuthInfoPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AuthInfoActivity> create(Provider<AuthInfoPresenter> mPresenterProvider) {
        return new AuthInfoActivityMembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AuthInfoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
