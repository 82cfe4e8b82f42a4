/*
 * Holds only the order id of a recharge, read only.
 */
package com.brivator.bican.mvp.model.entity.mine;


public class RechargeOrder {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
