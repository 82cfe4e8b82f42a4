/*
 * Wraps a single order number; it reads null until filled from outside.
 */
package com.pelvodor.fumin.mvp.entity.order;


public class PelvoDorRechargeOrder {
    private String orderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }
}
