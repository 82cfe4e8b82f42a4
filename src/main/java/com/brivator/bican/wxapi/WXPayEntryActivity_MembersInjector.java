/*
 * Dagger member injector for WXPayEntryActivity. create wraps a TopicPresenter provider, and
 * injectMembers passes that provider to BaseActivity_MembersInjector.injectMPresenter for the
 * given activity.
 */
package com.brivator.bican.wxapi;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.category.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPayEntryActivity_MembersInjector implements MembersInjector<WXPayEntryActivity> {
    private final Provider<TopicPresenter> presenterProvider;  public WXPayEntryActivity_MembersInjector(Provider<TopicPresenter> presenterProvider) {
        // The provider must not be null, but this check runs only when Java assertions are
        // enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WXPayEntryActivity> create(Provider<TopicPresenter> presenterProvider) {
        return new WXPayEntryActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WXPayEntryActivity instance) {
        // A null target is rejected before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }

}
