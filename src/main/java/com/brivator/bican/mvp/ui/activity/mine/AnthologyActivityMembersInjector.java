/*
 * Sets the ArticlePresenter of AnthologyActivity. create wraps the provider, and each
 * injectMembers call forwards that provider to the base activity injector for the given activity.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter3.ArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter of AnthologyActivity.
 */
public final class AnthologyActivityMembersInjector implements MembersInjector<AnthologyActivity> {
    private final Provider<ArticlePresenter> mPresenterProvider;

    public AnthologyActivityMembersInjector(Provider<ArticlePresenter> mPresenterProvider) {
        // Effective only with assertions enabled; otherwise a null provider is stored and fails
        // later, during injection.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AnthologyActivity> create(Provider<ArticlePresenter> mPresenterProvider) {
        return new AnthologyActivityMembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AnthologyActivity instance) {
        // A null activity causes a NullPointerException with an explicit message, and no presenter
        // is requested.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Presenter creation happens here, through the provider, on each injection.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
