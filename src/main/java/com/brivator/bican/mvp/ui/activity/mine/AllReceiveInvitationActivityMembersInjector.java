/*
 * Sets the presenter of AllReceiveInvitationActivity for Dagger. create wraps a
 * ReviewInvitePresenter provider, and injectMembers hands that provider to the base activity
 * injector, which sets the activity's presenter field.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter3.ReviewInvitePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllReceiveInvitationActivityMembersInjector implements MembersInjector<AllReceiveInvitationActivity> {
    private final Provider<ReviewInvitePresenter> presenterProvider;

    public AllReceiveInvitationActivityMembersInjector(Provider<ReviewInvitePresenter> presenterProvider) {
        // Java assertions run only when enabled, so on Android this check usually does nothing and
        // a null provider fails at injection time instead.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AllReceiveInvitationActivity> create(Provider<ReviewInvitePresenter> presenterProvider) {
        return new AllReceiveInvitationActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AllReceiveInvitationActivity instance) {
        // A null activity is rejected before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider itself is passed on, so the presenter is obtained inside the base
            // injector at this point.
            BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
        }
    }
}
