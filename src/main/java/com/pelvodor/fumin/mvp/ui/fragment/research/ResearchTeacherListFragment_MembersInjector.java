/*
 * Sets the injected presenter on a ResearchTeacherListFragment. The constructor and create only
 * store the provider, and each injectMembers call hands it to BaseFragment's injector, which fills
 * mPresenter.
 */
package com.pelvodor.fumin.mvp.ui.fragment.research;

import com.pelvodor.fumin.mvp.presenter.teacher.ResearchTeacherListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResearchTeacherListFragment_MembersInjector implements MembersInjector<ResearchTeacherListFragment> {

    private final Provider<ResearchTeacherListPresenter> presenterProvider;

    public ResearchTeacherListFragment_MembersInjector(Provider<ResearchTeacherListPresenter> presenterProvider) {
        // The assert runs only when Java assertions are enabled; otherwise a null provider is
        // stored as it is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ResearchTeacherListFragment> create(Provider<ResearchTeacherListPresenter> presenterProvider) {
        return new ResearchTeacherListFragment_MembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(ResearchTeacherListFragment fragment) {
        // A null fragment is rejected with a NullPointerException before any field is touched.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider);
    }

}
