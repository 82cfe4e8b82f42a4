/*
 * Contract for a payment flow. The model requests a pay order by id, which yields a string, loads
 * WxPayData from a string argument, and cancels by id. The view shows a success flag with result
 * text.
 */
package com.pelvodor.fumin.mvp.contract.wxpay;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.mine.WxPayData;

import io.reactivex.Observable;

public interface WxPayContract {

    interface View2 extends IView {

        void showPayResult(boolean isSuccess, String resultText);
    }

    interface Model extends IModel {

        Observable<BaseJson<String>> requestPayOrder(String id);

        Observable<BaseJson<WxPayData>> loadWxPayData(String within);

        Observable<BaseJson> cancelPay(String id);
    }
}
