/*
 * Holds one album list row as a plain mutable bean: five private fields, each read and written
 * only through its own getter and setter, with no validation and no derived values.
 */
package com.pelvodor.fumin.mvp.entity.album;

public class PelvoDorAlbumListEntity {

    /**
     * productTitle : string
     * memberId : 0
     * productId : 0
     */

    private String accessKey;
    private String albumPath;
    private String productTitle;
    /**
     * memberId and productId are primitive ints, so an object whose setters were never called
     * reads them as 0 rather than null, while the three String fields start as null.
     */
    private int memberId;
    private int productId;

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getAlbumPath() {
        return albumPath;
    }

    public void setAlbumPath(String albumPath) {
        this.albumPath = albumPath;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
