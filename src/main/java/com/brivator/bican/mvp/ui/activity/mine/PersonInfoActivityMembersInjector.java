/*
 * Supplies PersonInfoActivity with a UserInfoPresenter3. The static create wraps the provider, and
 * injectMembers forwards the activity and that provider to the base activity injector for its
 * presenter field.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter3.UserInfoPresenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter of PersonInfoActivity.
 */
public final class PersonInfoActivityMembersInjector implements MembersInjector<PersonInfoActivity> {
    private final Provider<UserInfoPresenter3> mPresenterProvider;

    public PersonInfoActivityMembersInjector(Provider<UserInfoPresenter3> mPresenterProvider) {
        // Without enabled assertions, a null provider is not caught here and is stored.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PersonInfoActivity> create(Provider<UserInfoPresenter3> mPresenterProvider) {
        return new PersonInfoActivityMembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PersonInfoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Delegates only after the null test, so the base injector never receives null.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
