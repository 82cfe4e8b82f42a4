/*
 * Dagger members injector for UserProtocolActivity, backed by a UserSettingPresenter provider. The
 * constructor stores the provider and create wraps that constructor. injectMembers rejects a null
 * activity, then passes the provider, not a presenter instance, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter3.UserSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * <p>Title: UserProtocolActivityMembersInjector</p>
 */

public final class UserProtocolActivityMembersInjector implements MembersInjector<UserProtocolActivity> {
    private final Provider<UserSettingPresenter> presenterProvider;

    public UserProtocolActivityMembersInjector(Provider<UserSettingPresenter> presenterProvider) {
        // This assert is skipped unless the JVM runs with assertions enabled, so it cannot be
        // relied on to reject null.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserProtocolActivity> create(Provider<UserSettingPresenter> presenterProvider) {
        return new UserProtocolActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UserProtocolActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
        }
    }
}
