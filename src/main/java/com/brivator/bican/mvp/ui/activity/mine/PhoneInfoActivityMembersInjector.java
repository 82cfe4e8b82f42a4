/*
 * Supplies PhoneInfoActivity with a MobilePresenter. The static create wraps the provider, and
 * injectMembers hands the activity and provider to the base activity injector, which sets the
 * presenter field.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter3.MobilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter of PhoneInfoActivity.
 */
public final class PhoneInfoActivityMembersInjector implements MembersInjector<PhoneInfoActivity> {
    private final Provider<MobilePresenter> mPresenterProvider;

    public PhoneInfoActivityMembersInjector(Provider<MobilePresenter> mPresenterProvider) {
        // Enforced only with assertions enabled; otherwise a null provider is kept.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PhoneInfoActivity> create(Provider<MobilePresenter> mPresenterProvider) {
        return new PhoneInfoActivityMembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PhoneInfoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The null test above throws first, so this delegation always gets a real activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
