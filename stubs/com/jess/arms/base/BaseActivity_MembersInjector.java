// Stand-in for MVPArms' BaseActivity_MembersInjector (com.jess.arms.base): sets a screen's presenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

/**
 * These static setters are all this stub offers. The Dagger-generated injector also has a create
 * factory and an injectMembers method, and neither exists here.
 */
public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, Provider<? extends P> presenter) {
        instance.mPresenter = presenter.get();
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
