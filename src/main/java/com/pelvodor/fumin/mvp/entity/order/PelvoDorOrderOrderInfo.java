/*
 * Read-only summary of one order: number, date, amount, display strings for status and payment
 * type, plus course details; with getters only, unset fields return null or 0.0.
 */
package com.pelvodor.fumin.mvp.entity.order;


public class PelvoDorOrderOrderInfo {
    private String orderNumber;
    private String orderDate;
    /**
     * The amount is a double, so binary rounding applies, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double orderMoney;
    private String orderStatusStr;
    private String paymentTypeStr;
    private String productCourse;
    private String studiesTime;
    private String theme;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public String getPaymentTypeStr() {
        return paymentTypeStr;
    }

    public String getProductCourse() {
        return productCourse;
    }

    public String getStudiesTime() {
        return studiesTime;
    }

    public String getTheme() {
        return theme;
    }
}
