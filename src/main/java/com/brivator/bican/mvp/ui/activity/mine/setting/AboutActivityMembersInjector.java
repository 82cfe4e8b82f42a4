/*
 * Dagger members injector for AboutActivity whose provider yields FeedbackPresenter, the presenter
 * type AboutActivity declares. injectMembers throws on a null activity and otherwise forwards the
 * provider to BaseActivity_MembersInjector.injectMPresenter; create is a static shortcut for the
 * constructor.
 */
package com.brivator.bican.mvp.ui.activity.mine.setting;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.feedback.FeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * <p>Title: AboutActivityMembersInjector</p>
 */

public final class AboutActivityMembersInjector implements MembersInjector<AboutActivity> {
    private final Provider<FeedbackPresenter> aboutPresenterProvider;

    public AboutActivityMembersInjector(Provider<FeedbackPresenter> aboutPresenterProvider) {
        // Effective only with assertions enabled; otherwise a null provider gets stored.
        assert aboutPresenterProvider != null;
        this.aboutPresenterProvider = aboutPresenterProvider;
    }

    public static MembersInjector<AboutActivity> create(Provider<FeedbackPresenter> aboutPresenterProvider) {
        return new AboutActivityMembersInjector(aboutPresenterProvider);
    }

    @Override
    public void injectMembers(AboutActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.aboutPresenterProvider);
        }
    }
}
