/*
 * Supplies the order pay-success activity with an OrderDetailPresenter2 provider. create and the
 * constructor keep the provider. injectMembers rejects a null activity, then passes the activity
 * and the provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelvodor.fumin.mvp.ui.activity.order;

import com.pelvodor.fumin.mvp.presenter.order2.OrderDetailPresenter2;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PelvoDorOrderPaySuccessActivity_MembersInjector implements MembersInjector<PelvoDorOrderPaySuccessActivity> {
    private final Provider<OrderDetailPresenter2> presenter;
    
    public PelvoDorOrderPaySuccessActivity_MembersInjector(Provider<OrderDetailPresenter2> presenter) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored
        // here and fails only later, when it is used.
        assert presenter != null;
        this.presenter = presenter;
    }
    
    public static MembersInjector<PelvoDorOrderPaySuccessActivity> create(Provider<OrderDetailPresenter2> presenter) {
        return new PelvoDorOrderPaySuccessActivity_MembersInjector(presenter);
    }
    
    @Override
    public void injectMembers(PelvoDorOrderPaySuccessActivity instance) {
        // A null activity is stopped here with a NullPointerException before anything reaches the
        // base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
