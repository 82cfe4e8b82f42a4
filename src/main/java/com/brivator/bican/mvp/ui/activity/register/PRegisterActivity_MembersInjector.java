/*
 * Fills the presenter field of the registration activity by passing a stored presenter provider to
 * the base activity's injector.
 */
package com.brivator.bican.mvp.ui.activity.register;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.user2.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PRegisterActivity_MembersInjector implements MembersInjector<PRegisterActivity> {

    private final Provider<RegisterPresenter> presenterProvider;

    public PRegisterActivity_MembersInjector(
            Provider<RegisterPresenter> presenterProvider
    ) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PRegisterActivity> create(
            Provider<RegisterPresenter> presenterProvider
    ) {
        return new PRegisterActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PRegisterActivity instance) {
        // A null activity is rejected with an exception before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // mPresenter is set through the base activity's injector, and this class injects nothing
        // else.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }

}
