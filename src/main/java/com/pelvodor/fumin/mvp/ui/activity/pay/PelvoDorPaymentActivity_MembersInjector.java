/*
 * Supplies the payment activity with its PayPresenter provider. The provider is stored at
 * construction, and injectMembers refuses a null activity and then passes the activity and the
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelvodor.fumin.mvp.ui.activity.pay;

import com.pelvodor.fumin.mvp.pay.PayPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PelvoDorPaymentActivity_MembersInjector implements MembersInjector<PelvoDorPaymentActivity> {
    private final Provider<PayPresenter> presenter;
    
    public PelvoDorPaymentActivity_MembersInjector(Provider<PayPresenter> presenter) {
        // This is active only when assertions are enabled, so a null provider is otherwise
        // accepted here.
        assert presenter != null;
        this.presenter = presenter;
    }
    
    public static MembersInjector<PelvoDorPaymentActivity> create(Provider<PayPresenter> presenter) {
        return new PelvoDorPaymentActivity_MembersInjector(presenter);
    }
    
    @Override
    public void injectMembers(PelvoDorPaymentActivity instance) {
        // A null activity fails here with a clear message rather than inside the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
