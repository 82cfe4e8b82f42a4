/*
 * Drives an order detail screen and its cancel action for an OrderDetailContract.View2.
 * loadOrderDetail fetches one detail payload, builds a summary ActivityInstallmentListEntity from
 * its pay and order parts, and pushes four objects to the view. cancelOrder sends the action
 * request, posts an EventBus event on success, and reports the outcome to the view. Both subscribe
 * through LoadingErrorSubscriber with the stored application and error handler, which onDestroy
 * sets to null.
 */
package com.pelvodor.fumin.mvp.presenter.order2;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.order.OrderDetailContract;
import com.pelvodor.fumin.mvp.entity.ActivityInstallmentListEntity;
import com.pelvodor.fumin.mvp.entity.order.PelvoDorOrderOrderInfo;
import com.pelvodor.fumin.mvp.entity.order.OrderDetailInfoEntity;
import com.pelvodor.fumin.mvp.entity.order.OrderPayInfoEntity;
import com.pelvodor.fumin.mvp.entity.product.PelvoDorActivityProductUserInfoEntity;
import com.brivator.bican.mvp.model.entity.BaseJson;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@com.jess.arms.di.scope.ActivityScope
public class OrderDetailPresenter extends com.jess.arms.mvp.BasePresenter<OrderDetailContract.Model, OrderDetailContract.View2> {
    /**
     * Given to every LoadingErrorSubscriber here; the image loader and app manager are only held
     * until onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private com.jess.arms.http.imageloader.ImageLoader mRepositoryManager;
    private com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View2 rootView,
            RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader repositoryManager,
            com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mRepositoryManager = repositoryManager;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the four references are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mRepositoryManager = null;
        this.mApplication = null;
    }

    /**
     * The id goes to the model as text. When the response reports failure, nothing reaches the
     * view from this method.
     */
    public void loadOrderDetail(String orderId) {
        mModel.loadOrderDetail(orderId + "")
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<OrderDetailInfoEntity>>(mApplication, mErrorHandler, mRootView, true) {

                    @Override
                    public void onNext(BaseJson<OrderDetailInfoEntity> detailBaseJson) {
                        handleResponse(detailBaseJson);
                    }

                    public void handleResponse(BaseJson<OrderDetailInfoEntity> detailBaseJson) {
                        if (detailBaseJson.isSuccess()) {
                            OrderDetailInfoEntity orderDetailInfoEntity = detailBaseJson.getData();
                            OrderPayInfoEntity orderPayInfoEntity = orderDetailInfoEntity.getPayInfo();
                            PelvoDorOrderOrderInfo orderInfo = orderDetailInfoEntity.getOrderInfo();
                            PelvoDorActivityProductUserInfoEntity productUserInfoEntity = orderDetailInfoEntity.getPreRegisterInfo();


                            // Every summary field comes from the pay info except the sale price,
                            // which is read from the order info's order money.
                            ActivityInstallmentListEntity entity = new ActivityInstallmentListEntity();
                            entity.setProductPicture(orderPayInfoEntity.getPicturePath());
                            entity.setProductTitle(orderPayInfoEntity.getProductTitle());
                            entity.setProductCourse(orderPayInfoEntity.getProductCourse());
                            entity.setCourseDuration(orderPayInfoEntity.getCourseDuration());
                            entity.setCourseTime(orderPayInfoEntity.getCourseTime());
                            entity.setCourseSalePrice(orderInfo.getOrderMoney());
                            entity.setOrderStatus(orderPayInfoEntity.getOrderStatus());
                            entity.setOrderStatusStr(orderPayInfoEntity.getOrderStatusStr());

                            // The four view calls run in a fixed order: first the summary, then
                            // the order info, the pre-registration user info and the pay info,
                            // each taken straight from the payload.
                            OrderDetailPresenter.this.mRootView.showInstallmentList(entity);
                            OrderDetailPresenter.this.mRootView.showOrderInfo(orderInfo);
                            OrderDetailPresenter.this.mRootView.showProductUserInfo(productUserInfoEntity);
                            OrderDetailPresenter.this.mRootView.showPayInfo(orderPayInfoEntity);
                        }
                    }
                });
    }

    /**
     * Uses the raw BaseJson type because only the success flag and the message are read from the
     * response.
     */
    public void cancelOrder(String orderId) {
        mModel.requestOrderAction(orderId + "")
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(mApplication, mErrorHandler, mRootView, true) {

                    @Override
                    public void onNext(BaseJson detailBaseJson) {
                        handleResponse(detailBaseJson);
                    }

                    public void handleResponse(BaseJson detailBaseJson) {
                        if (detailBaseJson.isSuccess()) {
                            // The post comes before the view update, so subscribers registered for
                            // this tag receive the integer -2 before showResult runs. Receivers
                            // must use this exact tag string, spelling included.
                            EventBus.getDefault().post(-2, "pelvodor_order_cancle_success");
                        }
                        // Runs on success and on failure alike, passing the flag and the server
                        // message so the view can report either outcome.
                        OrderDetailPresenter.this.mRootView.showResult(detailBaseJson.isSuccess(), detailBaseJson.getMsg());
                    }
                });
    }
}
