/*
 * Supplies MainActivity with its AppUpdatePresenter through Dagger's MembersInjector contract.
 * create builds an injector that holds the provider, and injectMembers hands a non-null activity
 * and that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity;

import com.brivator.bican.mvp.presenter.AppUpdatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final Provider<AppUpdatePresenter> presenterProvider;

    public MainActivityMembersInjector(Provider<AppUpdatePresenter> presenterProvider) {
        // This guard applies only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<AppUpdatePresenter> presenterProvider) {
        return new MainActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
        }
    }
}
