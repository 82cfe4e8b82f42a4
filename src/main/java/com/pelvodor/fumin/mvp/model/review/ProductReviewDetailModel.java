/*
 * Loads one product review for the ProductReviewContract screen. A review id goes to
 * ProductApi.getReviewDetail through the repository manager that BaseModel holds. The Observable
 * runs the request on the IO scheduler and emits on the main thread.
 */
package com.pelvodor.fumin.mvp.model.review;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.review.ProductReviewContract;
import com.pelvodor.fumin.mvp.entity.product.ProductReviewDetailEntity;
import com.pelvodor.fumin.mvp.api.ProductApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Under this scope, one instance is shared for an activity's lifetime.
 */
@com.jess.arms.di.scope.ActivityScope
public class ProductReviewDetailModel extends BaseModel implements ProductReviewContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public ProductReviewDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // This stores the repository manager as mRepositoryManager for loadProductReview.
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // The base class is cleaned up first, then the Gson and Application references are
        // released.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseJson<ProductReviewDetailEntity>> loadProductReview(String reviewId) {
        // The reviewId is passed straight to the API without checks, so a null or empty id is
        // handled only by the service call. The result is a single ProductReviewDetailEntity in a
        // BaseJson envelope.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).getReviewDetail(reviewId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
