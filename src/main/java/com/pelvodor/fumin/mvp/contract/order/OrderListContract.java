/*
 * Contract for a paged order list with two per-order requests. The model loads a BasePage of
 * orders from a parameter map, and submits an action or a refund by order id, each answered by a
 * bare BaseJson. The view shows the list, and for each request kind a success flag, a message and
 * an int index.
 */
package com.pelvodor.fumin.mvp.contract.order;

import com.pelvodor.fumin.mvp.entity.order.OrderListEntity;
import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface OrderListContract {

    interface View2 extends BaseListView {

        void showOrderList(List<OrderListEntity> data, boolean loadMore);

        void showActionResult(boolean executeResult, String message, int actionIndex);

        void showRefundResult(boolean executeResult, String message, int actionIndex);
    }

    interface Model extends IModel {


        Observable<BaseJson<BasePage<OrderListEntity>>> loadOrderList(HashMap<String, String> params);

        Observable<BaseJson> submitOrderAction(String orderId);

        Observable<BaseJson> submitOrderRefund(String orderId);
    }
}
