/*
 * Dagger members injector for SendReviewInviteActivity, backed by a ReviewInviteListPresenter
 * provider. One provider is kept for the injector's life and reused across injectMembers calls.
 * After a null check on the activity, the provider goes to
 * BaseActivity_MembersInjector.injectMPresenter, which receives the provider rather than a
 * presenter instance.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter3.ReviewInviteListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * <p>Title: SendReviewInviteActivityMembersInjector</p>
 */

public final class SendReviewInviteActivityMembersInjector implements MembersInjector<SendReviewInviteActivity> {
    private final Provider<ReviewInviteListPresenter> presenterProvider;

    public SendReviewInviteActivityMembersInjector(Provider<ReviewInviteListPresenter> presenterProvider) {
        // With assertions disabled this line is skipped, so a null provider is accepted here.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SendReviewInviteActivity> create(Provider<ReviewInviteListPresenter> presenterProvider) {
        return new SendReviewInviteActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SendReviewInviteActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
        }
    }
}
