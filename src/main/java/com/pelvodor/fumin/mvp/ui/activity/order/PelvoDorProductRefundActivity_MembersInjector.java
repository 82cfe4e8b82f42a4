/*
 * Supplies the product refund activity with a RefundPresenter provider. The provider is kept from
 * create or the constructor, and injectMembers checks the activity for null before handing both to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelvodor.fumin.mvp.ui.activity.order;

import com.pelvodor.fumin.mvp.presenter.order2.RefundPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PelvoDorProductRefundActivity_MembersInjector implements MembersInjector<PelvoDorProductRefundActivity> {
    private final Provider<RefundPresenter> presenter;
    
    public PelvoDorProductRefundActivity_MembersInjector(Provider<RefundPresenter> presenter) {
        // This check only runs when assertions are enabled, so a null provider is not rejected
        // here otherwise.
        assert presenter != null;
        this.presenter = presenter;
    }
    
    public static MembersInjector<PelvoDorProductRefundActivity> create(Provider<RefundPresenter> presenter) {
        return new PelvoDorProductRefundActivity_MembersInjector(presenter);
    }
    
    @Override
    public void injectMembers(PelvoDorProductRefundActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed on, not a presenter taken from it.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
