/*
 * Wraps only the payment info for an order's pre-registration; the field starts null until
 * setPayInfo is called and is read and replaced as a whole object.
 */
package com.pelvodor.fumin.mvp.entity.order;

public class OrderPreRegistrationInfo {
    /**
     * payInfo : {"prepayId":"string","timeStamp":"string","nonceStr":"string","sign":"string"}
     */

    private OrderPayInfoEntity payInfo;

    public OrderPayInfoEntity getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(OrderPayInfoEntity payInfo) {
        this.payInfo = payInfo;
    }


}
