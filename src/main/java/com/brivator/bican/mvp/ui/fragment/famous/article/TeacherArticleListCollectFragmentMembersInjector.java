/*
 * Dagger members injector for TeacherArticleListCollectFragment. injectMembers passes the instance
 * and the stored FamousArticleSubListPresenter provider to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's presenter. create and
 * the constructor only store the provider, so one injector can serve many fragment instances.
 */
package com.brivator.bican.mvp.ui.fragment.famous.article;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brivator.bican.mvp.famousarticle.presenter.FamousArticleSubListPresenter;

/**
 * Gives the FamousArticleSubListPresenter provider to the fragment through com.jess.arms.base.BaseFragment_MembersInjector.a.
 */
public final class TeacherArticleListCollectFragmentMembersInjector implements MembersInjector<TeacherArticleListCollectFragment> {
    private final Provider<FamousArticleSubListPresenter> presenterProvider;

    public TeacherArticleListCollectFragmentMembersInjector(Provider<FamousArticleSubListPresenter> presenterProvider) {
        // This check takes effect only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TeacherArticleListCollectFragment> create(Provider<FamousArticleSubListPresenter> presenterProvider) {
        return new TeacherArticleListCollectFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TeacherArticleListCollectFragment instance) {
        // A null fragment is rejected with a NullPointerException before any injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider);
        }
    }
}
