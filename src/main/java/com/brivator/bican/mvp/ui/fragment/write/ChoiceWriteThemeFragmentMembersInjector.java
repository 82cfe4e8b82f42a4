/*
 * Supplies the presenter to ChoiceWriteThemeFragment. It keeps a Provider of
 * FreeWriteCategoryPresenter, and injectMembers passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's mPresenter.
 */
package com.brivator.bican.mvp.ui.fragment.write;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brivator.bican.mvp.presenter.article.FreeWriteCategoryPresenter;

public final class ChoiceWriteThemeFragmentMembersInjector
        implements MembersInjector<ChoiceWriteThemeFragment> {
    private final Provider<FreeWriteCategoryPresenter> provider;

    public ChoiceWriteThemeFragmentMembersInjector(Provider<FreeWriteCategoryPresenter> provider) {
        // The assert runs only when assertions are enabled; otherwise a null provider is stored as
        // it is.
        assert provider != null;
        this.provider = provider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<ChoiceWriteThemeFragment> create(Provider<FreeWriteCategoryPresenter> provider) {
        return new ChoiceWriteThemeFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(ChoiceWriteThemeFragment instance) {
        // A null fragment fails at once with an explicit NullPointerException and is never passed
        // to the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider);
        }
    }

}
