/*
 * Dagger members injector for FeedBackActivity that keeps a FeedbackSubmitPresenter provider,
 * matching the presenter type FeedBackActivity declares. After rejecting a null activity,
 * injectMembers gives the provider to BaseActivity_MembersInjector.injectMPresenter; the static
 * create factory only calls the constructor.
 */
package com.brivator.bican.mvp.ui.activity.mine.setting;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.feedback.FeedbackSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * <p>Title: FeedBackActivityMembersInjector</p>
 */

public final class FeedBackActivityMembersInjector implements MembersInjector<FeedBackActivity> {
    private final Provider<FeedbackSubmitPresenter> feedBackPresenterProvider;

    public FeedBackActivityMembersInjector(Provider<FeedbackSubmitPresenter> feedBackPresenterProvider) {
        assert feedBackPresenterProvider != null;
        this.feedBackPresenterProvider = feedBackPresenterProvider;
    }

    public static MembersInjector<FeedBackActivity> create(Provider<FeedbackSubmitPresenter> feedBackPresenterProvider) {
        return new FeedBackActivityMembersInjector(feedBackPresenterProvider);
    }

    @Override
    public void injectMembers(FeedBackActivity instance) {
        // A null activity throws NullPointerException here rather than being handed to the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.feedBackPresenterProvider);
        }
    }
}
