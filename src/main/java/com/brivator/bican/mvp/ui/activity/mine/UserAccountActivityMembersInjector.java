/*
 * Dagger members injector for UserAccountActivity holding a UserInfoPresenter2 provider.
 * injectMembers throws on a null activity and otherwise hands the stored provider to
 * BaseActivity_MembersInjector.injectMPresenter; the injector keeps no other state.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter3.UserInfoPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * <p>Title: UserAccountActivityMembersInjector</p>
 */

public final class UserAccountActivityMembersInjector implements MembersInjector<UserAccountActivity> {
    private final Provider<UserInfoPresenter2> presenterProvider;

    public UserAccountActivityMembersInjector(Provider<UserInfoPresenter2> presenterProvider) {
        // Enforced only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserAccountActivity> create(Provider<UserInfoPresenter2> presenterProvider) {
        return new UserAccountActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UserAccountActivity instance) {
        // The explicit null check stops a null activity here with a fixed message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
        }
    }
}
