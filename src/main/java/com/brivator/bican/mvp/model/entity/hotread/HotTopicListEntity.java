/*
 * One hot topic list entry: id, title, picture and send date, plus a read mark kept on the object.
 */
package com.brivator.bican.mvp.model.entity.hotread;

import framework.tools.DateUtils;

public class HotTopicListEntity {
    private int id;
    private String title;
    private String picture;
    private String sendDate;
    private boolean read;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setRead() {
        read = true;
    }

    /**
     * True only while setRead has not run and DateUtils.isRecent accepts sendDate.
     */
    public boolean isNew() {
        return !read && DateUtils.isRecent(sendDate);
    }
}
