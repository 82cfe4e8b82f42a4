/*
 * Contract for creating a recharge order and loading pre-registration info for an order id. The
 * model returns each as an Observable of BaseJson. The view shows the order and the
 * pre-registration data, plus separate message and tip strings.
 */
package com.pelvodor.fumin.mvp.contract.order;

import com.pelvodor.fumin.mvp.entity.order.PelvoDorRechargeOrder;
import com.pelvodor.fumin.mvp.entity.order.OrderPreRegistrationInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface OrderContract {

    interface View2 extends IView {
        void showOrderMessage(String message);

        void showOrderTip(String orderTip);

        void showPreRegistration(OrderPreRegistrationInfo data);

        void showRechargeOrder(PelvoDorRechargeOrder data);
    }

    interface Model extends IModel {
        /**
         * Both arguments are plain strings, so any structured data must be serialized by the
         * caller first.
         */
        Observable<BaseJson<PelvoDorRechargeOrder>> loadRechargeOrder(String data, String productSpecId);

        Observable<BaseJson<OrderPreRegistrationInfo>> loadPreRegistration(String orderId);
    }
}
