package com.brivator.bican.mvp.contract.mine.wallet;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.mine.WxPayData;

import io.reactivex.Observable;

/**
 * ================================================
 * @Description:微信支付Contract
 *
 * 1、在 Contract 接口中统一管理
 * 2、View 和 Model 需要实现的方法都在这里定义
 * 3、Presenter 仅仅作为 View 接口调用， 所以不需要定义方法
 * <p>
 * ================================================
 */
public interface WxPayContract {
    interface WxPayView extends IView {

        void requestPayPermission();

        /**
         * This is exposed so permission requests run against the view's own RxPermissions
         * instance.
         */
        RxPermissions getRxPermissions();

        void startWxPay(WxPayData wxPayData);

        void onWxPayError(String msg);

        /** The Alipay order string is made: the screen starts the Alipay payment with it (onWxPayError). */
        default void onWxPayOrderCreated(String payInfo) {
            onWxPayError(payInfo);
        }

        default void showPayFailed(String msg) {
            showMessage(msg);
        }
    }

    interface WxPayModel extends IModel {

        /**
         * The String payload is the same type getWxPayData and checkPayStatus take as orderId.
         */
        Observable<BaseJson<String>> createWxPayOrder(String prepayForm, int payType);

        Observable<BaseJson<WxPayData>> getWxPayData(String orderId, int payType);

        Observable<BaseJson> checkPayStatus(String orderId, int payType);
    }
}
