/*
 * Supplies the view history activity with its ProductListPresenter provider. create and the
 * constructor keep the provider. injectMembers rejects a null activity, then passes the activity
 * and the provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelvodor.fumin.mvp.ui.activity.product;

import com.pelvodor.fumin.mvp.presenter.product2.ProductListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PelvoDorProductViewHistoryListActivity_MembersInjector implements MembersInjector<PelvoDorProductViewHistoryListActivity> {
    private final Provider<ProductListPresenter> presenter;
    
    public PelvoDorProductViewHistoryListActivity_MembersInjector(Provider<ProductListPresenter> presenter) {
        // Enforced only when assertions are enabled; otherwise a null provider is kept and fails
        // later.
        assert presenter != null;
        this.presenter = presenter;
    }
    
    public static MembersInjector<PelvoDorProductViewHistoryListActivity> create(Provider<ProductListPresenter> presenter) {
        return new PelvoDorProductViewHistoryListActivity_MembersInjector(presenter);
    }
    
    @Override
    public void injectMembers(PelvoDorProductViewHistoryListActivity instance) {
        if (instance == null) {
            // A null activity is reported here with a clear message rather than failing inside the
            // base injector.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
