/*
 * Supplies MineCollectionActivity with a SettingsPresenter, the presenter type this injector is
 * bound to. The static create wraps the provider, and injectMembers forwards the activity and
 * provider to the base activity injector.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter3.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter of MineCollectionActivity.
 */
public final class MineCollectionActivityMembersInjector implements MembersInjector<MineCollectionActivity> {
    private final Provider<SettingsPresenter> mPresenterProvider;

    public MineCollectionActivityMembersInjector(Provider<SettingsPresenter> mPresenterProvider) {
        // With assertions disabled, this line does nothing and a null provider is stored as given.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MineCollectionActivity> create(Provider<SettingsPresenter> mPresenterProvider) {
        return new MineCollectionActivityMembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MineCollectionActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base injector fills the presenter field from this provider once the null test has
        // passed.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
