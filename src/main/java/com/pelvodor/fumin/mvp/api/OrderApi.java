/*
 * Declares the Retrofit calls for tourism orders: a paged order list, one order's detail, cancel,
 * delete, an order's refund info and a refund request. The cancel, delete and refund calls are
 * typed as raw BaseJson, so callers get the envelope with no typed payload.
 */
package com.pelvodor.fumin.mvp.api;

import com.pelvodor.fumin.mvp.entity.order.PelvoDorOrderRefundInfo;
import com.pelvodor.fumin.mvp.entity.order.OrderDetailInfoEntity;
import com.pelvodor.fumin.mvp.entity.order.OrderListEntity;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * All order calls post form fields with the app_domain:pelvodor header. Each one sends the order id
 * as the field orderId, except the two that take a map.
 */
public interface OrderApi {
    /**
     * Paging and filter values come from the caller's map, and each entry is sent as one form
     * field.
     */
    @Headers("app_domain:pelvodor")
    @POST("pelvodor/tourismOrder/getOrderList")
    @FormUrlEncoded
    Observable<BaseJson<BasePage<OrderListEntity>>> getOrderList(@FieldMap HashMap<String, String> map);

    @Headers("app_domain:pelvodor")
    @POST("pelvodor/tourismOrder/getOrderDetail")
    @FormUrlEncoded
    Observable<BaseJson<OrderDetailInfoEntity>> getOrderDetail(@Field("orderId") String orderId);

    @Headers("app_domain:pelvodor")
    @POST("pelvodor/tourismOrder/cancelOrder")
    @FormUrlEncoded
    Observable<BaseJson> cancelOrder(@Field("orderId") String orderId);

    @Headers("app_domain:pelvodor")
    @POST("pelvodor/tourismOrder/deleteOrder")
    @FormUrlEncoded
    Observable<BaseJson> deleteOrder(@Field("orderId") String orderId);

    /**
     * The Java parameter is named id, but it still goes out as the orderId field.
     */
    @Headers("app_domain:pelvodor")
    @POST("pelvodor/tourismOrder/getRefundOrderInfo")
    @FormUrlEncoded
    Observable<BaseJson<PelvoDorOrderRefundInfo>> getRefundOrderInfo(@Field("orderId") String id);

    /**
     * Unlike the single-order calls, the refund request takes a map. The caller must put the order
     * id and any other refund fields into it, under the field names the server reads.
     */
    @Headers("app_domain:pelvodor")
    @POST("pelvodor/tourismOrder/applyRefund")
    @FormUrlEncoded
    Observable<BaseJson> applyRefund(@FieldMap HashMap<String, String> params);
}
