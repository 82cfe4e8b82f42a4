/*
 * Holds one message-tab notice and derives display checks from its raw fields: read state, teacher
 * role, a missing title and whether a tap opens detail.
 */
package com.brivator.bican.mvp.model.entity.message;

/**
 * One notice (follow, collection, comment, invitation, recommendation ...) of the message tab.
 */
public class NoticeEntity {
    private int messageId;
    private int type;
    private String title;
    private String content;
    private String nickname;
    private String avatar;
    private String pubTime;
    private int memberId;
    /**
     * Has no getter, so code outside this class reads it only through isTeacher(), where only 2
     * counts.
     */
    private int roleType;
    private int articleId;
    /**
     * hasRead() counts only 1 as read.
     */
    private int whetherRead;

    public int getMessageId() {
        return messageId;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPubTime() {
        return pubTime;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getArticleId() {
        return articleId;
    }

    public int getWhetherRead() {
        return whetherRead;
    }

    public void setWhetherRead(int whetherRead) {
        this.whetherRead = whetherRead;
    }

    public boolean hasRead() {
        return whetherRead == 1;
    }

    public boolean isTeacher() {
        return roleType == 2;
    }

    public boolean withoutTitle() {
        // A title of only spaces counts as missing, because trim() runs before the empty test.
        return title == null || title.trim().isEmpty();
    }

    /** Notices that point at an article, an invitation or a topic lead to a detail screen. */
    public boolean canGotoDetail() {
        switch (type) {
            case 1: case 2: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 14:
                // Among the listed types, 7 and 9 open detail even with articleId 0, while the
                // rest need a positive articleId. Type 1 with articleId 0 gives false, and any
                // unlisted type such as 3 gives false.
                return articleId > 0 || type == 7 || type == 9;
            default:
                return false;
        }
    }
}
