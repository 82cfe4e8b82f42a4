/*
 * Supplies the review list activity with its ReviewListPresenter provider. The provider is stored
 * when the injector is created, and injectMembers checks the activity for null before passing both
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelvodor.fumin.mvp.ui.activity.product;

import com.pelvodor.fumin.mvp.presenter.product2.ReviewListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PelvoDorProductReviewListActivity_MembersInjector implements MembersInjector<PelvoDorProductReviewListActivity> {
    private final Provider<ReviewListPresenter> presenter;
    
    public PelvoDorProductReviewListActivity_MembersInjector(Provider<ReviewListPresenter> presenter) {
        // This check applies only with assertions enabled, so it does not stop a null provider in
        // normal runs.
        assert presenter != null;
        this.presenter = presenter;
    }
    
    public static MembersInjector<PelvoDorProductReviewListActivity> create(Provider<ReviewListPresenter> presenter) {
        return new PelvoDorProductReviewListActivity_MembersInjector(presenter);
    }
    
    @Override
    public void injectMembers(PelvoDorProductReviewListActivity instance) {
        if (instance == null) {
            // Rejects a null activity before the base injector is reached.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
