package com.brivator.bican.mvp.model.entity;

import android.support.annotation.Keep;

/**
 * Where an uploaded file can be fetched.
 */
@Keep
public class UpLoadFileEntity {
    private String url;

    public String getUrl() {
        return url;
    }
}
