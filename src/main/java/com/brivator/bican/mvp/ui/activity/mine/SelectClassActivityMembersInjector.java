/*
 * Dagger members injector for SelectClassActivity that holds a LoginPresenter provider. The
 * constructor or the static create factory stores the provider. injectMembers rejects a null
 * activity, then passes the provider itself, not a built presenter, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter3.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * <p>Title: SelectClassActivityMembersInjector</p>
 */

public final class SelectClassActivityMembersInjector implements MembersInjector<SelectClassActivity> {
    private final Provider<LoginPresenter> presenterProvider;

    public SelectClassActivityMembersInjector(Provider<LoginPresenter> presenterProvider) {
        // The assert only runs when the JVM has assertions enabled; otherwise a null provider is
        // stored and nothing fails at this point.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SelectClassActivity> create(Provider<LoginPresenter> presenterProvider) {
        return new SelectClassActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SelectClassActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
        }
    }
}
