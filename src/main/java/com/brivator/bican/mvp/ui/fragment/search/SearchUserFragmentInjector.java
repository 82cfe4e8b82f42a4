/*
 * Gives a user search fragment its presenter: create wraps the given presenter provider in a new
 * injector, and injectMembers passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.brivator.bican.mvp.ui.fragment.search;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brivator.bican.mvp.presenter.search.UserSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUserFragmentInjector  implements MembersInjector<SearchUserFragment> {
    private final Provider<UserSearchPresenter> userPresenterProvider;

    public SearchUserFragmentInjector(Provider<UserSearchPresenter> userPresenterProvider) {
        // The assert runs only when JVM assertions are enabled; otherwise a null provider is
        // stored as is.
        assert userPresenterProvider != null;
        this.userPresenterProvider = userPresenterProvider;
    }

    public static MembersInjector<SearchUserFragment> create(Provider<UserSearchPresenter> userPresenterProvider) {
        return new SearchUserFragmentInjector(userPresenterProvider);
    }

    @Override
    public void injectMembers(SearchUserFragment instance) {
        // A null fragment fails at once with a NullPointerException and never reaches the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectMPresenter(instance, userPresenterProvider);
        }
    }
}
