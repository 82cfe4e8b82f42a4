/*
 * Contract for an order detail screen. The model loads one OrderDetailInfoEntity per order id and
 * can send an action on the order that returns a bare BaseJson. The view, however, is fed in
 * pieces (order info, pay info, installment list and product user info), so the detail entity is
 * split before display.
 */
package com.pelvodor.fumin.mvp.contract.order;

import com.pelvodor.fumin.mvp.entity.ActivityInstallmentListEntity;
import com.pelvodor.fumin.mvp.entity.order.PelvoDorOrderOrderInfo;
import com.pelvodor.fumin.mvp.entity.order.OrderDetailInfoEntity;
import com.pelvodor.fumin.mvp.entity.order.OrderPayInfoEntity;
import com.pelvodor.fumin.mvp.entity.product.PelvoDorActivityProductUserInfoEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface OrderDetailContract {

    interface View2 extends IView {
        /**
         * Reports the outcome of requestOrderAction as a success flag and a message.
         */
        void showResult(boolean executeResult, String message);

        void showInstallmentList(ActivityInstallmentListEntity data);

        void showOrderInfo(PelvoDorOrderOrderInfo data);

        void showPayInfo(OrderPayInfoEntity data);

        void showProductUserInfo(PelvoDorActivityProductUserInfoEntity data);

    }

    interface Model extends IModel {
        Observable<BaseJson<OrderDetailInfoEntity>> loadOrderDetail(String orderId);

        Observable<BaseJson> requestOrderAction(String orderId);

    }
}
