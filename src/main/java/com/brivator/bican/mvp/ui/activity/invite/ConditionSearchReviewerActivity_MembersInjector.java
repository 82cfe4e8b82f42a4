/*
 * Puts a ChannelPresenter into a ConditionSearchReviewerActivity. The injector stores the provider
 * given to the constructor or to create. On each injectMembers call it refuses a null activity and
 * then passes that provider to the base activity's shared presenter injection.
 */
package com.brivator.bican.mvp.ui.activity.invite;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brivator.bican.mvp.channel.ChannelPresenter;

public final class ConditionSearchReviewerActivity_MembersInjector implements MembersInjector<ConditionSearchReviewerActivity> {
    private final Provider<ChannelPresenter> presenterProvider;

    public ConditionSearchReviewerActivity_MembersInjector(Provider<ChannelPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ConditionSearchReviewerActivity> create(Provider<ChannelPresenter> presenterProvider) {
        return new ConditionSearchReviewerActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ConditionSearchReviewerActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is a base activity field, so the base injector sets it from the provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }

}
