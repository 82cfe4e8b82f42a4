package com.pelvodor.fumin.mvp.presenter.product2;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.review.ProductReviewContract;
import com.pelvodor.fumin.mvp.entity.product.ProductReviewDetailEntity;
import com.brivator.bican.mvp.model.entity.BaseJson;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.a.c.a_2
public class ProductDetailPresenter extends com.jess.arms.c.b<ProductReviewContract.Model, ProductReviewContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;


    @Inject
    public ProductDetailPresenter(ProductReviewContract.Model model, ProductReviewContract.View2 rootView,
                                  RxErrorHandler handler, Application application,
                                  com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void a() {
        // The base teardown runs first, then the injected references are dropped.
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }



    public void loadProductDetail(String productId) {

        c_3.loadProductReview(productId)
                .compose(RxUtils.applySchedulers(d_3))
                    .subscribe(new LoadingErrorSubscriber<BaseJson<ProductReviewDetailEntity>>(application, errorHandler, d_3, true) {
                        @Override
                        public void onNext(BaseJson<ProductReviewDetailEntity> productReviewDetailEntityBaseJson) {
                            // A response with isSuccess false is dropped silently and no view
                            // method is called.
                            if (productReviewDetailEntityBaseJson.isSuccess()) {
                                d_3.showProductReview(productReviewDetailEntityBaseJson.getData());
                            }
                        }
                    });
    }
}
