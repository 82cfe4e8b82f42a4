/*
 * Supplies EditPhoneActivity with a BindMobilePresenter. The static create wraps the provider, and
 * injectMembers hands the activity and provider to the base activity injector, which fills the
 * presenter field.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter3.BindMobilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter of EditPhoneActivity.
 */
public final class EditPhoneActivityMembersInjector implements MembersInjector<EditPhoneActivity> {
    private final Provider<BindMobilePresenter> mPresenterProvider;

    public EditPhoneActivityMembersInjector(Provider<BindMobilePresenter> mPresenterProvider) {
        // Only enforced with assertions enabled; otherwise a null provider is stored unchanged.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EditPhoneActivity> create(Provider<BindMobilePresenter> mPresenterProvider) {
        return new EditPhoneActivityMembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EditPhoneActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Reached only after the null check, so delegation always gets a real activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
