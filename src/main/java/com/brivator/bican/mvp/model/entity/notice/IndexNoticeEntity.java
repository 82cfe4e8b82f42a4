package com.brivator.bican.mvp.model.entity.notice;

import android.support.annotation.Keep;

/**
 * A bulletin shown in the Found tab marquee.
 */
@Keep
public class IndexNoticeEntity {
    private int bulletinId;
    private String content;

    public int getBulletinId() {
        return bulletinId;
    }

    public String getContent() {
        return content;
    }
}
