package com.brivator.bican.mvp.ui.fragment.famous.article;

import dagger.g;

import javax.inject.Provider;

import com.brivator.bican.mvp.famousarticle.presenter.ArticleDetailPresenter;

/**
 * Gives the presenter provider to TeacherArticleDetailFragmentFragment through
 * com.jess.arms.base.g.a.
 */
public final class TeacherArticleDetailFragmentMembersInjector implements g<TeacherArticleDetailFragmentFragment> {
    private final Provider<ArticleDetailPresenter> presenterProvider;

    public TeacherArticleDetailFragmentMembersInjector(Provider<ArticleDetailPresenter> presenterProvider) {
        // This check only runs when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static g<TeacherArticleDetailFragmentFragment> create(Provider<ArticleDetailPresenter> presenterProvider) {
        return new TeacherArticleDetailFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void a(TeacherArticleDetailFragmentFragment instance) {
        // A null instance throws instead of being skipped silently.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.jess.arms.base.g.a(instance, this.presenterProvider);
        }
    }
}
