/*
 * Puts a CommentPresenter into a HotTopicDetailActivity. The injector keeps the provider it was
 * built with, from the constructor or from create, and each injectMembers call rejects a null
 * activity before passing that provider to the base activity's presenter injection.
 */
package com.brivator.bican.mvp.ui.activity.hotread.hottopic;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brivator.bican.mvp.hottopic.CommentPresenter;

public final class HotTopicDetailActivity_MembersInjector implements MembersInjector<HotTopicDetailActivity> {
    private final Provider<CommentPresenter> presenterProvider;

    public HotTopicDetailActivity_MembersInjector(Provider<CommentPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HotTopicDetailActivity> create(Provider<CommentPresenter> presenterProvider) {
        return new HotTopicDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HotTopicDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter field lives on the base activity, so the shared base injector sets it from
        // the provider, not this class.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }

}
