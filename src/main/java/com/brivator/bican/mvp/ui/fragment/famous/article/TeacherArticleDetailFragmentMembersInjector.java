/*
 * Dagger members injector that gives a TeacherArticleDetailFragmentFragment its
 * ArticleDetailPresenter provider by passing both to
 * BaseFragment_MembersInjector.injectMPresenter. The provider is fixed once, through create or the
 * constructor, and the same one is handed over on every injectMembers call.
 */
package com.brivator.bican.mvp.ui.fragment.famous.article;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brivator.bican.mvp.famousarticle.presenter.ArticleDetailPresenter;

/**
 * Gives the presenter provider to TeacherArticleDetailFragmentFragment through
 * com.jess.arms.base.BaseFragment_MembersInjector.a.
 */
public final class TeacherArticleDetailFragmentMembersInjector implements MembersInjector<TeacherArticleDetailFragmentFragment> {
    private final Provider<ArticleDetailPresenter> presenterProvider;

    public TeacherArticleDetailFragmentMembersInjector(Provider<ArticleDetailPresenter> presenterProvider) {
        // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
        // stored without any error here.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TeacherArticleDetailFragmentFragment> create(Provider<ArticleDetailPresenter> presenterProvider) {
        return new TeacherArticleDetailFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TeacherArticleDetailFragmentFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider);
        }
    }
}
