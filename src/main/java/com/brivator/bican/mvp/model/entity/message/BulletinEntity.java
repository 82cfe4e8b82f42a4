/*
 * Plain holder for one bulletin whose read mark is stored as an int and read back as a boolean.
 */
package com.brivator.bican.mvp.model.entity.message;

/**
 * One class bulletin as the bulletin list and detail replies carry it.
 */
public class BulletinEntity {
    private int bulletinId;
    private String title;
    private String summary;
    private String content;
    private String picture;
    private String avatar;
    private String pubTime;
    /**
     * hasRead() treats only 1 as read, so 0, 2 or any other value reads as unread.
     */
    private int hasRead;

    public int getBulletinId() {
        return bulletinId;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getContent() {
        return content;
    }

    public String getPicture() {
        return picture;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPubTime() {
        return pubTime;
    }

    public boolean hasRead() {
        return hasRead == 1;
    }

    /**
     * Stores the raw int, so passing 1 is what makes hasRead() return true.
     */
    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }
}
