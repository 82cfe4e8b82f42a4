/*
 * Extends OrderListEntity with a course time and two prices held as double; unset prices read back
 * as 0.0.
 */
package com.pelvodor.fumin.mvp.entity.order;


public class OrderPayInfoEntity extends OrderListEntity {
    private String courseTime;
    private double freight;
    private double totalPrice;

    public String getCourseTime() {
        return courseTime;
    }

    public double getFreight() {
        return freight;
    }

    public double getTotalPrice() {
        return totalPrice;
    }
}
