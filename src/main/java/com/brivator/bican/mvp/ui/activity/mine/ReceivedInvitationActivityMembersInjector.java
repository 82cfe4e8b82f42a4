/*
 * Supplies ReceivedInvitationActivity with a ReviewInvitePresenter3. The static create wraps the
 * provider, and injectMembers either throws on null or forwards the activity and provider to the
 * base activity injector.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter3.ReviewInvitePresenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivedInvitationActivityMembersInjector implements MembersInjector<ReceivedInvitationActivity> {
    private final Provider<ReviewInvitePresenter3> presenterProvider;

    public ReceivedInvitationActivityMembersInjector(Provider<ReviewInvitePresenter3> presenterProvider) {
        // This assert only takes effect when assertions are enabled; otherwise a null provider is
        // stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ReceivedInvitationActivity> create(Provider<ReviewInvitePresenter3> presenterProvider) {
        return new ReceivedInvitationActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ReceivedInvitationActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The else branch makes the null and non-null cases exclusive, which is the same
            // outcome as the early throw in the other injectors.
            BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
        }
    }
}
