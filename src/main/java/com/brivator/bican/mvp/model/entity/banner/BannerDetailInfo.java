/*
 * Holds the three read-only text fields of a banner page.
 */
package com.brivator.bican.mvp.model.entity.banner;

import android.support.annotation.Keep;

/**
 * A banner page: title, HTML body and date.
 */
@Keep
public class BannerDetailInfo {
    private String title;
    private String content;
    /**
     * The date stays a plain string; nothing here parses or formats it.
     */
    private String createDate;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }
}
