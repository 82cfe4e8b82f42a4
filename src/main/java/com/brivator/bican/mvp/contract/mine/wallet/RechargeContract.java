package com.brivator.bican.mvp.contract.mine.wallet;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.mine.RechargeOrder;
import com.brivator.bican.mvp.model.entity.mine.UserBaseInfo;

import io.reactivex.Observable;

/**
 * ================================================
 * @Description:充值Contract
 *
 * 1、在 Contract 接口中统一管理
 * 2、View 和 Model 需要实现的方法都在这里定义
 * 3、Presenter 仅仅作为 View 接口调用， 所以不需要定义方法
 * <p>
 * ================================================
 */
public interface RechargeContract {
    interface RechargeView extends IView {

        void showUserInfo(UserBaseInfo userBaseInfo);

        void showRechargeError(String msg);

        /** The recharge order is made: the screen hands its id on to be paid (showRechargeError). */
        default void onRechargeOrderCreated(String orderId) {
            showRechargeError(orderId);
        }

        default void showRechargeFailed(String msg) {
            showMessage(msg);
        }
    }

    interface RechargeModel extends IModel {

        /**
         * This returns the same type that showUserInfo displays.
         */
        Observable<BaseJson<UserBaseInfo>> getUserInfo();

        /**
         * numberBi is an int, so fractional amounts cannot be requested.
         */
        Observable<BaseJson<RechargeOrder>> createRechargeOrder(int numberBi);
    }
}
