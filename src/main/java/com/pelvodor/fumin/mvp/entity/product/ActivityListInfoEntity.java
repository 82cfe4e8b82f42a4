/*
 * An activity list item of product id, title and picture path, getters only, so unset values read
 * as 0 or null.
 */
package com.pelvodor.fumin.mvp.entity.product;


public class ActivityListInfoEntity {
    private int productId;
    private String productTitle;
    private String picturePath;

    public int getProductId() {
        return productId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getPicturePath() {
        return picturePath;
    }
}
