/*
 * Pays for an order through Alipay or WeChat and reports the outcome with showPayResult. For
 * Alipay, requestAliPay fetches an order string, doAliPay runs PayTask with it on an io thread,
 * and status 9000 leads to queryPayResult. For WeChat, requestWxPay loads pay data, stores the
 * order number in payOrderNo and starts WxPayHelper. The WeChat result later arrives as an event
 * in wxPayResult, which queries with the stored number. queryPayResult's server response decides
 * the final result shown.
 */
package com.pelvodor.fumin.mvp.pay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.mine.AliPayResult;
import com.brivator.bican.mvp.model.entity.mine.WxPayData;

import com.pelvodor.fumin.mvp.contract.wxpay.WxPayContract;

import util.log.Logger;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;
import framework.tools.WxPayHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@com.jess.arms.di.scope.ActivityScope
public class PayPresenter extends com.jess.arms.mvp.BasePresenter<WxPayContract.Model, WxPayContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;


    @Inject
    public PayPresenter(WxPayContract.Model model, WxPayContract.View2 rootView,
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
        // The base teardown runs before the references are cleared; subscribers already built keep
        // the handler and application they were given.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * On success the response data is not an order number but the order info string that doAliPay
     * gives to PayTask; orderNo is carried along for the later query.
     */
    public void requestAliPay(final String orderNo) {
        mModel.requestPayOrder(orderNo)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<String>>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(BaseJson<String> stringBaseJson) {

                        if (stringBaseJson.isSuccess()) {
                            doAliPay(stringBaseJson.getData(), orderNo);

                        } else {
                            mRootView.showPayResult(false, stringBaseJson.getData());
                        }
                    }
                });
    }

    public void requestWxPay(final String orderNo) {
        mModel.loadWxPayData(orderNo)
                .subscribe(new LoadingErrorSubscriber<BaseJson<WxPayData>>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(BaseJson<WxPayData> wxPayDataBaseJson) {
                        if (wxPayDataBaseJson.isSuccess()) {
                            // Stored before the WeChat client starts because its result comes back
                            // later through wxPayResult, which reads this field rather than an
                            // argument.
                            payOrderNo=orderNo;
                            // This cast requires mRootView to be a Context.
                            new WxPayHelper((Context) mRootView).pay(wxPayDataBaseJson.getData());
                        } else {
                            mRootView.showPayResult(false, "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Logger.error("payResult = error:" + e.getMessage());
                        mRootView.showPayResult(false, "");
                    }
                });
    }

    /**
     * Only requestWxPay sets it and nothing here clears it, so it keeps the last WeChat order
     * number; while it is still empty, wxPayResult skips the query.
     */
    private String payOrderNo="";
    /**
     * Receives the boolean delivered on the event bus under this tag; a false result or an empty
     * payOrderNo makes no call, so the view hears nothing from this path.
     */
    @Subscriber(tag = "微信支付结果")
    public void wxPayResult(boolean success) {
        Logger.info("examplecorp_product_weixin_pay_success:  " + success);
        if (success && ! TextUtils.isEmpty(payOrderNo)) {
            queryPayResult(payOrderNo);
        }

    }

    /**
     * orderNo holds the order info string from requestPayOrder; payOrderNo shadows the field and
     * is the number sent to queryPayResult.
     */
    private void doAliPay(String orderNo, final String payOrderNo) {
        // subscribeOn puts the PayTask call on the io scheduler, off the main thread, and
        // observeOn brings the result back to the main thread before the view is touched.
        Observable.just(orderNo)
                .subscribeOn(Schedulers.io())
                .flatMap(orderInfo -> {
                    Logger.info("aliPaySuccess-->" + orderInfo);
                    // This cast requires mRootView to be an Activity.
                    PayTask alipay = new PayTask((Activity) mRootView);
                    return Observable.just(alipay.payV2(orderInfo, true));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    AliPayResult payResult = new AliPayResult(result);
                    String resultStatus = payResult.getResultStatus();
                    // Only status 9000 goes on to the server query; any other status, a missing
                    // one included, is shown as failure with the SDK's result text appended.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        queryPayResult(payOrderNo);
                    } else {
                        Logger.error("payResult = " + payResult.getMemo() + ":" + payResult.getResult());
                        mRootView.showPayResult(false, "支付失败," + payResult.getResult());
                    }
                });
    }

    /**
     * Shared last step of both paths: the model's cancelPay response goes straight to the view,
     * with its isSuccess as the outcome and its msg as the text.
     */
    final void queryPayResult(String orderNo) {
        mModel.cancelPay(orderNo)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        mRootView.showPayResult(baseJson.isSuccess(), baseJson.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Logger.error("payResult = error:" + e.getMessage());
                        mRootView.showPayResult(false, e.getMessage());
                    }
                });
    }

}
