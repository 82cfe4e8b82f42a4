/*
 * Supplies DraftActivity with an ArticleListPresenter. The static create wraps the given provider,
 * and injectMembers hands the activity and that provider to the base activity injector, which sets
 * the presenter field.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter3.ArticleListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter of DraftActivity.
 */
public final class DraftActivityMembersInjector implements MembersInjector<DraftActivity> {
    private final Provider<ArticleListPresenter> mPresenterProvider;

    public DraftActivityMembersInjector(Provider<ArticleListPresenter> mPresenterProvider) {
        // This assert only runs when assertions are enabled; otherwise a null provider is stored
        // as is.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DraftActivity> create(Provider<ArticleListPresenter> mPresenterProvider) {
        return new DraftActivityMembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DraftActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A null activity has already thrown above, so the base injector always receives a real
        // instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
