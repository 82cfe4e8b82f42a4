// Stand-in for MVPArms' BaseFragment_MembersInjector (com.jess.arms.base): sets a fragment's presenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

/**
 * These static setters are all this stub offers. The Dagger-generated injector also has a create
 * factory and an injectMembers method, and neither exists here.
 */
public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, Provider<? extends P> presenter) {
        instance.mPresenter = presenter.get();
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
