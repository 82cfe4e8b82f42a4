/*
 * Groups the parts of one order's detail into a single bean: the order record, the
 * pre-registration user info and the payment info, each held as a separate object that is set and
 * read whole through its accessor pair.
 */
package com.pelvodor.fumin.mvp.entity.order;

import com.pelvodor.fumin.mvp.entity.product.PelvoDorActivityProductUserInfoEntity;

public class OrderDetailInfoEntity {
    private PelvoDorOrderOrderInfo orderInfo;
    private PelvoDorActivityProductUserInfoEntity preRegisterInfo;

    public PelvoDorOrderOrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(PelvoDorOrderOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public PelvoDorActivityProductUserInfoEntity getPreRegisterInfo() {
        return preRegisterInfo;
    }

    public void setPreRegisterInfo(PelvoDorActivityProductUserInfoEntity preRegisterInfo) {
        this.preRegisterInfo = preRegisterInfo;
    }

    /**
     * Declared after the other accessors but an ordinary field like them; it stays null until
     * setPayInfo is called.
     */
    private OrderPayInfoEntity payInfo;

    public OrderPayInfoEntity getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(OrderPayInfoEntity payInfo) {
        this.payInfo = payInfo;
    }
}
