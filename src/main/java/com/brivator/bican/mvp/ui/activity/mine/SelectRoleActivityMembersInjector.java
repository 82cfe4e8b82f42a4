/*
 * Dagger members injector that gives a SelectRoleActivity its presenter from a stored
 * SettingsPresenter provider. create simply wraps the constructor, and each injectMembers call
 * forwards the same provider to BaseActivity_MembersInjector.injectMPresenter for the activity
 * passed in.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter3.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * <p>Title: SelectRoleActivityMembersInjector</p>
 */

public final class SelectRoleActivityMembersInjector implements MembersInjector<SelectRoleActivity> {
    private final Provider<SettingsPresenter> presenterProvider;

    public SelectRoleActivityMembersInjector(Provider<SettingsPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SelectRoleActivity> create(Provider<SettingsPresenter> presenterProvider) {
        return new SelectRoleActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SelectRoleActivity instance) {
        // A null activity is refused with an explicit NullPointerException before the base
        // injector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
        }
    }
}
