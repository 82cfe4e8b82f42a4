/*
 * Declares the Retrofit payment calls. commitOrder returns a PelvoDorRechargeOrder for a
 * registration, two calls turn an order id into WxPayData or an Alipay string, and
 * confirmPaySuccess reports an order as paid. All of them post form fields with the
 * app_domain:pelvodor header, but their paths sit under duoyin/ rather than pelvodor/.
 */
package com.pelvodor.fumin.mvp.api;

import com.pelvodor.fumin.mvp.entity.order.PelvoDorRechargeOrder;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.mine.WxPayData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PayApi {

    /**
     * The parameter named activityId is sent as the registrationId field, and isSendMessage goes
     * as a plain string.
     */
    @Headers("app_domain:pelvodor")
    @POST("duoyin/tourismOrder/version2/commitOrder")
    @FormUrlEncoded
    Observable<BaseJson<PelvoDorRechargeOrder>> commitOrder(@Field("registrationId") String activityId, @Field("isSendMessage") String isSendMessage);
    @Headers("app_domain:pelvodor")
    @POST("duoyin/pay/version2/createWxPayOrder")
    @FormUrlEncoded
    Observable<BaseJson<WxPayData>> createWxPayOrder(@Field("orderId") String orderId);

    @Headers("app_domain:pelvodor")
    @POST("duoyin/pay/version2/createAlipayOrder")
    @FormUrlEncoded
    Observable<BaseJson<String>> createAlipayOrder(@Field("orderId") String orderId);

    @Headers("app_domain:pelvodor")
    @POST("duoyin/pay/version2/successPay")
    @FormUrlEncoded
    Observable<BaseJson> confirmPaySuccess(@Field("orderId") String orderId);
}
