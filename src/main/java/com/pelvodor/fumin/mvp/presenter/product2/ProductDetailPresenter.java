/*
 * Loads one product's review detail for a view. loadProductDetail sends the product id to the
 * model's loadProductReview and routes the stream through RxUtils.applySchedulers with the view.
 * When the response reports success, the data goes to showProductReview. The injected handler and
 * application go to the LoadingErrorSubscriber, and onDestroy clears them after the base teardown.
 */
package com.pelvodor.fumin.mvp.presenter.product2;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.review.ProductReviewContract;
import com.pelvodor.fumin.mvp.entity.product.ProductReviewDetailEntity;
import com.brivator.bican.mvp.model.entity.BaseJson;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class ProductDetailPresenter extends com.jess.arms.mvp.BasePresenter<ProductReviewContract.Model, ProductReviewContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;


    /**
     * Created by ProductDetailPresenterFactory.get, which supplies the arguments in this order.
     */
    @Inject
    public ProductDetailPresenter(ProductReviewContract.Model model, ProductReviewContract.View2 rootView,
                                  RxErrorHandler handler, Application application,
                                  com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Subscribers already built keep the handler and application they received at
        // construction.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }



    public void loadProductDetail(String productId) {

        mModel.loadProductReview(productId)
                .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new LoadingErrorSubscriber<BaseJson<ProductReviewDetailEntity>>(application, errorHandler, mRootView, true) {
                        @Override
                        public void onNext(BaseJson<ProductReviewDetailEntity> productReviewDetailEntityBaseJson) {
                            // A response without success is dropped by this onNext; errors before
                            // a response go to LoadingErrorSubscriber's own onError, which is not
                            // overridden here.
                            if (productReviewDetailEntityBaseJson.isSuccess()) {
                                mRootView.showProductReview(productReviewDetailEntityBaseJson.getData());
                            }
                        }
                    });
    }
}
