package com.pelvodor.fumin.mvp.entity;

import android.support.annotation.Keep;

/**
 * A picture of an activity banner.
 */
@Keep
public class ActivityDetailBannerSimpleInfo {
    private String picturePath;

    public String getPicturePath() {
        return picturePath;
    }
}
