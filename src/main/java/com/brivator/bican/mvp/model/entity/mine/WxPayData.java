/*
 * Holds the fields of a WeChat Pay request, read only, with the package entry mapped to a field
 * name Java accepts.
 */
package com.brivator.bican.mvp.model.entity.mine;

import com.google.gson.annotations.SerializedName;

public class WxPayData {
    private String appid;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    /**
     * package is a Java keyword, so Gson's SerializedName maps the JSON key package onto xPackage.
     */
    @SerializedName("package")
    private String xPackage;

    public String getxPackage() {
        return xPackage;
    }
}
