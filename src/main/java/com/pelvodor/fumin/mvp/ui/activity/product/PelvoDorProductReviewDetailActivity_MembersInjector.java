/*
 * Supplies the review detail activity with its ProductDetailPresenter provider. create and the
 * constructor store the provider. injectMembers throws for a null activity and otherwise gives the
 * activity and the provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelvodor.fumin.mvp.ui.activity.product;

import com.pelvodor.fumin.mvp.presenter.product2.ProductDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PelvoDorProductReviewDetailActivity_MembersInjector implements MembersInjector<PelvoDorProductReviewDetailActivity> {
    private final Provider<ProductDetailPresenter> presenter;
    
    public PelvoDorProductReviewDetailActivity_MembersInjector(Provider<ProductDetailPresenter> presenter) {
        // Enforced only when assertions are enabled; without them a null provider is stored and
        // fails later.
        assert presenter != null;
        this.presenter = presenter;
    }
    
    public static MembersInjector<PelvoDorProductReviewDetailActivity> create(Provider<ProductDetailPresenter> presenter) {
        return new PelvoDorProductReviewDetailActivity_MembersInjector(presenter);
    }
    
    @Override
    public void injectMembers(PelvoDorProductReviewDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is passed on as is; no presenter is obtained from it in this class.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
