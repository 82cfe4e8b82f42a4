/*
 * Creates recharge orders and loads pre-registration info for an OrderContract.View2. Each result
 * is split into a success path, which gives the data to the view, and a failure path, which gives
 * the server message to a separate view method. Both calls subscribe with LoadingErrorSubscriber
 * using the application and error handler, which onDestroy sets to null.
 */
package com.pelvodor.fumin.mvp.presenter.order2;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.order.OrderContract;
import com.pelvodor.fumin.mvp.entity.order.PelvoDorRechargeOrder;
import com.pelvodor.fumin.mvp.entity.order.OrderPreRegistrationInfo;
import com.brivator.bican.mvp.model.entity.BaseJson;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class OrderPresenter extends com.jess.arms.mvp.BasePresenter<OrderContract.Model, OrderContract.View2> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private com.jess.arms.http.imageloader.ImageLoader mRepositoryManager;
    private com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View2 rootView, RxErrorHandler errorHandler,
            Application application, com.jess.arms.http.imageloader.ImageLoader repositoryManager, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mRepositoryManager = repositoryManager;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, and then the held references are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mRepositoryManager = null;
        this.mApplication = null;
    }

    public void createRechargeOrder(String recharge, boolean isAli) {
        // The boolean goes to the model's loadRechargeOrder as the string "1" when isAli is true
        // and "0" otherwise.
        mModel.loadRechargeOrder(recharge, isAli ? "1" : "0")
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<PelvoDorRechargeOrder>>(mApplication, mErrorHandler, mRootView, true) {

                    @Override
                    public void onNext(BaseJson<PelvoDorRechargeOrder> orderEntityBaseJson) {
                        handleResponse(orderEntityBaseJson);
                    }

                    public void handleResponse(BaseJson<PelvoDorRechargeOrder> result) {
                        if (result.isSuccess()) {
                            OrderPresenter.this.mRootView.showRechargeOrder(result.getData());
                        } else {
                            // A response that arrives but reports failure shows the server's own
                            // message instead of any order data.
                            OrderPresenter.this.mRootView.showOrderMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Base error handling runs first; then the view gets the throwable's
                        // message followed by a fixed suffix saying that order submission failed.
                        // A null message appears as the text "null".
                        super.onError(t);
                        OrderPresenter.this.mRootView.showOrderMessage(t.getMessage() + " - 提交订单失败");
                    }
                });
    }

    /**
     * There is no onError override here, so stream errors get only LoadingErrorSubscriber's
     * handling. A response that reports failure goes to showOrderTip rather than showOrderMessage.
     */
    public void loadPreRegistrationInfo(String userToken) {
        mModel.loadPreRegistration(userToken)
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<OrderPreRegistrationInfo>>(mApplication, mErrorHandler, mRootView, true) {

                    @Override
                    public void onNext(BaseJson<OrderPreRegistrationInfo> result) {
                        handleResponse(result);
                    }

                    public void handleResponse(BaseJson<OrderPreRegistrationInfo> result) {
                        if (result.isSuccess()) {
                            OrderPresenter.this.mRootView.showPreRegistration(result.getData());
                        } else {
                            OrderPresenter.this.mRootView.showOrderTip(result.getMsg());
                        }
                    }
                });
    }
}
