/*
 * Describes one order for refunding: order and product details, a price, a contact number and the
 * list of Reason choices; the nested Reason pairs an id with text and prints as that text.
 */
package com.pelvodor.fumin.mvp.entity.order;

import java.util.List;

public class PelvoDorOrderRefundInfo {
    private String orderNumber;
    /**
     * The status appears both as an int code and as a ready-made string; the two are stored
     * independently.
     */
    private int orderStatus;
    private String orderStatusStr;
    private String productTitle;
    private String productCourse;
    private String picturePath;
    private String courseDuration;
    private String courseTime;
    private double coursePrice;
    private String tel;
    /**
     * Null, not empty, when never filled.
     */
    private List<Reason> reasonList;

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getProductCourse() {
        return productCourse;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getCourseDuration() {
        return courseDuration;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public double getCoursePrice() {
        return coursePrice;
    }

    public String getTel() {
        return tel;
    }

    public List<Reason> getReasonList() {
        return reasonList;
    }

    public static class Reason {
        private int reasonId;
        private String reason;

        public int getReasonId() {
            return reasonId;
        }

        public String getReason() {
            return reason;
        }

        /**
         * Returns only the reason text, so anything that renders a Reason through toString shows
         * that text; an unset reason yields null.
         */
        @Override
        public String toString() {
            return reason;
        }
    }
}
