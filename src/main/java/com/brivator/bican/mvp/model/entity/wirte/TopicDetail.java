package com.brivator.bican.mvp.model.entity.wirte;

import android.support.annotation.Keep;

/**
 * A named topic with its full text, as the topic page and the edit screen read it.
 */
@Keep
public class TopicDetail {
    private int typeId;
    private String title;
    private String content;
    private String picture;
    private String provider;
    private String source;

    public int getTypeId() {
        return typeId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPicture() {
        return picture;
    }

    public String getProvider() {
        return provider;
    }

    public String getSource() {
        return source;
    }
}
