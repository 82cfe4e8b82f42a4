/*
 * Gives a composition search fragment its presenter: create wraps the given presenter provider in
 * a new injector, and injectMembers passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.fragment.search;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brivator.bican.mvp.presenter.search.CompositionSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCompositionFragmentInjector implements MembersInjector<SearchCompositionFragment> {
    private final Provider<CompositionSearchPresenter> presenterProvider;

    public SearchCompositionFragmentInjector(Provider<CompositionSearchPresenter> presenterProvider) {
        // The assert runs only when JVM assertions are enabled; otherwise a null provider is
        // stored as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchCompositionFragment> create(Provider<CompositionSearchPresenter> presenterProvider) {
        return new SearchCompositionFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchCompositionFragment instance) {
        // A null fragment fails at once with a NullPointerException and never reaches the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
        }
    }
}
