package com.brivator.bican.mvp.model.entity.hotread;

import android.support.annotation.Keep;

/**
 * A hot topic in the signed-in user's collection: its id, title and the date it was sent out.
 */
@Keep
public class HotTopicCollectListEntity {
    private int readId;
    private String title;
    private String sendDate;

    public int getReadId() {
        return readId;
    }

    public String getTitle() {
        return title;
    }

    public String getSendDate() {
        return sendDate;
    }
}
