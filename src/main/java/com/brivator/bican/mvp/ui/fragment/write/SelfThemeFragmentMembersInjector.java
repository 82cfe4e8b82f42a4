/*
 * Supplies the presenter to SelfThemeFragment. It stores a Provider of TopicWritePresenter, and
 * injectMembers hands the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter, which fills mPresenter.
 */
package com.brivator.bican.mvp.ui.fragment.write;

import com.brivator.bican.mvp.presenter.article.TopicWritePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfThemeFragmentMembersInjector
        implements MembersInjector<SelfThemeFragment> {
    private final Provider<TopicWritePresenter> provider;

    public SelfThemeFragmentMembersInjector(Provider<TopicWritePresenter> provider) {
        // The assert only checks when assertions are enabled, so otherwise a null provider is
        // accepted here.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<SelfThemeFragment> create(Provider<TopicWritePresenter> provider) {
        // Static factory that does the same as the constructor.
        return new SelfThemeFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(SelfThemeFragment instance) {
        // A null fragment is rejected with an explicit NullPointerException before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider);
        }

    }

}
