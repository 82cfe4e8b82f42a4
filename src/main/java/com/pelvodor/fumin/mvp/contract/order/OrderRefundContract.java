/*
 * Contract for a refund screen. The model loads refund info for one order id and submits a refund
 * request, returning a bare BaseJson. The view reports that submission as a success flag and
 * message, and displays the loaded info.
 */
package com.pelvodor.fumin.mvp.contract.order;

import com.pelvodor.fumin.mvp.entity.ActivityInstallmentListEntity;
import com.pelvodor.fumin.mvp.entity.order.PelvoDorOrderRefundInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface OrderRefundContract {

    interface View2 extends IView {
        void showRefundStatus(boolean executeResult, String message);
        /**
         * An installment list is passed alongside the refund info, although loadRefundInfo returns
         * only PelvoDorOrderRefundInfo.
         */
        void showRefundInfo(PelvoDorOrderRefundInfo refundInfo, ActivityInstallmentListEntity installmentListEntity);
    }

    interface Model extends IModel {

        Observable<BaseJson<PelvoDorOrderRefundInfo>> loadRefundInfo(String orderId);

        /**
         * The request is sent as a string parameter map rather than as an order id alone.
         */
        Observable<BaseJson> submitRefundRequest(HashMap<String, String> params);
    }
}
