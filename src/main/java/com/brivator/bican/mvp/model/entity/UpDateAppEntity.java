package com.brivator.bican.mvp.model.entity;

import android.support.annotation.Keep;

/**
 * The answer of the update check: status 1 when a newer release exists, whether it must be
 * installed (isForceUpdate 1) and where its apk is.
 */
@Keep
public class UpDateAppEntity {
    private int status;
    private int isForceUpdate;
    private String appUrl;

    public int getStatus() {
        return status;
    }

    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
