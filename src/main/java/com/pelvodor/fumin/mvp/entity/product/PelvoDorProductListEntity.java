/*
 * Extends the activity list bean with product fields: status, departure, highlight list, price,
 * description, suitable members and study period. Each is a private value with a plain getter and
 * setter and no checks; the fields declared between accessors are ordinary members like the rest.
 * ProductStatus gives named int constants for product states.
 */
package com.pelvodor.fumin.mvp.entity.product;

import com.pelvodor.fumin.mvp.entity.ActivityDetailLightSpot;

import java.util.List;

public class PelvoDorProductListEntity extends ActivityListInfoEntity {

    /**
     * lightspotList : [{"id":0,"productId":0,"lightSpot":"string","createdDate":"2017-11-12T05:10:55.766Z"}]
     * productStatus : 0
     * productCourse : 1990年——2017年27年全球60个国家密集访谈,积累全球各地生态摄影爆料1000+，访谈40位国内外摄影大师，定制路线26条，完成摄影展览数10个，图片超过18000+，发表媒体、摄影及出版文章数目已超过1260篇，并在发起赴韩国摄影、美国西部世界遗产、亚马逊雨林、洞庭湖、北海道冬夏自驾摄影活动
     * suitOfMember : 适合
     * studiesTime : 6月2日-6月16日
     * departure : 北京
     * picturePath : string
     * productTitle : string
     * id : 0
     * groupId : 0
     * price : 0.1
     * memberId : 0
     * createdDate : 2017-11-12T05:10:55.766Z
     * teamStartTime : 2017年11月29日
     * courseDuration : 6天
     * productDescribe : productDescribe
     */


    private int productStatus;
    private String departure;
    /**
     * The list reference is stored and returned as is, so the getter hands back the same list and
     * changes a caller makes to it show up in this object.
     */
    private List<ActivityDetailLightSpot> lightspotList;
    /**
     * price is a String here, unlike the double price in OrderListEntity, so callers must parse it
     * before any arithmetic; Double.parseDouble on an unset price throws, since the field starts
     * null.
     */
    private String price;

    public String getProductDescribe() {
        return productDescribe;
    }

    public void setProductDescribe(String productDescribe) {
        this.productDescribe = productDescribe;
    }

    private String productDescribe;


    public String getSuitOfMember() {
        return suitOfMember;
    }

    public void setSuitOfMember(String suitOfMember) {
        this.suitOfMember = suitOfMember;
    }

    private String suitOfMember;

    public String getStudiesTime() {
        return studiesTime;
    }

    public void setStudiesTime(String studiesTime) {
        this.studiesTime = studiesTime;
    }

    private String studiesTime;


    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }


    public int getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public List<ActivityDetailLightSpot> getLightspotList() {
        return lightspotList;
    }

    public void setLightspotList(List<ActivityDetailLightSpot> lightspotList) {
        this.lightspotList = lightspotList;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    /**
     * Implicitly public static final ints usable as switch labels; setProductStatus does not check
     * that its argument is one of them.
     */
    public interface ProductStatus {
        //'0:结束、1:进行中、2:预售中、3：售罄'
        int ENDING = 0;
        int ING = 1;
        int PREPARING = 2;
        int SELL_OUT = 3;
    }
}
