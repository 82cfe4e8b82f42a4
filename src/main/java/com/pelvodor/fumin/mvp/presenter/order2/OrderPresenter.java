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

@com.jess.arms.a.c.a_2
public class OrderPresenter extends com.jess.arms.c.b<OrderContract.Model, OrderContract.View2> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private com.jess.arms.http.a.c mRepositoryManager;
    private com.jess.arms.b.c mAppManager;

    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View2 rootView, RxErrorHandler errorHandler,
            Application application, com.jess.arms.http.a.c repositoryManager, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mRepositoryManager = repositoryManager;
        this.mAppManager = appManager;
    }

    @Override
    public void a() {
        super.a();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mRepositoryManager = null;
        this.mApplication = null;
    }

    public void createRechargeOrder(String recharge, boolean isAli) {
        // isAli is sent as the string "1" when true and "0" otherwise.
        c_3.loadRechargeOrder(recharge, isAli ? "1" : "0")
                .compose(RxUtils.bindLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber<BaseJson<PelvoDorRechargeOrder>>(mApplication, mErrorHandler, d_3, true) {

                    @Override
                    public void onNext(BaseJson<PelvoDorRechargeOrder> orderEntityBaseJson) {
                        handleResponse(orderEntityBaseJson);
                    }

                    public void handleResponse(BaseJson<PelvoDorRechargeOrder> result) {
                        if (result.isSuccess()) {
                            OrderPresenter.this.d_3.showRechargeOrder(result.getData());
                        } else {
                            // A server-side failure shows the response message through
                            // showOrderMessage, the same channel the error path below uses.
                            OrderPresenter.this.d_3.showOrderMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handling runs first. The view then gets the throwable's message
                        // plus a fixed suffix, and a null message is concatenated as the text
                        // "null".
                        super.onError(t);
                        OrderPresenter.this.d_3.showOrderMessage(t.getMessage() + " - 提交订单失败");
                    }
                });
    }

    public void loadPreRegistrationInfo(String userToken) {
        c_3.loadPreRegistration(userToken)
                .compose(RxUtils.bindLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber<BaseJson<OrderPreRegistrationInfo>>(mApplication, mErrorHandler, d_3, true) {

                    @Override
                    public void onNext(BaseJson<OrderPreRegistrationInfo> result) {
                        handleResponse(result);
                    }

                    public void handleResponse(BaseJson<OrderPreRegistrationInfo> result) {
                        if (result.isSuccess()) {
                            OrderPresenter.this.d_3.showPreRegistration(result.getData());
                        } else {
                            // Failure here goes to showOrderTip, not showOrderMessage. This
                            // subscriber adds no onError handling of its own.
                            OrderPresenter.this.d_3.showOrderTip(result.getMsg());
                        }
                    }
                });
    }
}
