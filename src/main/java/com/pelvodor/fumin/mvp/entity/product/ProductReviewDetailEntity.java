/*
 * Holds a review's title and detail text, getters only; either reads null if never filled.
 */
package com.pelvodor.fumin.mvp.entity.product;


public class ProductReviewDetailEntity {
    private String reviewTitle;
    private String reviewDetail;

    public String getReviewTitle() {
        return reviewTitle;
    }

    public String getReviewDetail() {
        return reviewDetail;
    }
}
