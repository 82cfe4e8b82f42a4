/*
 * Dagger members injector pairing TReceivedInvitationActivity with a SettingsPresenter2 provider.
 * The provider is fixed at construction, and create is a plain factory over the constructor.
 * injectMembers forwards the provider to BaseActivity_MembersInjector.injectMPresenter once the
 * activity is known to be non-null.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter3.SettingsPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * <p>Title: TReceivedInvitationActivityMembersInjector</p>
 */

public final class TReceivedInvitationActivityMembersInjector implements MembersInjector<TReceivedInvitationActivity> {
    private final Provider<SettingsPresenter2> presenterProvider;

    public TReceivedInvitationActivityMembersInjector(Provider<SettingsPresenter2> presenterProvider) {
        // Only checked when assertions are enabled at run time; without them a null provider
        // passes through silently.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TReceivedInvitationActivity> create(Provider<SettingsPresenter2> presenterProvider) {
        return new TReceivedInvitationActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TReceivedInvitationActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
        }
    }
}
