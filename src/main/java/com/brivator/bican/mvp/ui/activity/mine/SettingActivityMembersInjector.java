/*
 * Dagger members injector for SettingActivity that stores an UpdateAppPresenter provider, either
 * through the constructor or the static create factory. injectMembers checks the activity for null
 * and then delegates to BaseActivity_MembersInjector.injectMPresenter with that provider.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter3.UpdateAppPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * <p>Title: SettingActivityMembersInjector</p>
 */

public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<UpdateAppPresenter> presenterProvider;

    public SettingActivityMembersInjector(Provider<UpdateAppPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SettingActivity> create(Provider<UpdateAppPresenter> presenterProvider) {
        return new SettingActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        // Injecting into a null reference throws NullPointerException with a fixed message instead
        // of reaching the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
        }
    }
}
