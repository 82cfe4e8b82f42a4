/*
 * Holds a snapshot of counters for several message categories as plain int fields, each read and
 * written only through its own getter and setter pair. No method derives one count from another or
 * sums them, so any total shown to the user must be computed by the caller. Every counter starts
 * at 0 and stays 0 unless its setter is called, so a value that was never set cannot be told apart
 * from a real zero.
 */
package com.brivator.bican.mvp.model.entity.message;

public class MessageCountEntity {
    private int attentionCount;         //关注贴数量
    private int collectionCount;        //珍藏量
    private int inviteCount;            //邀评数量
    private int recommendCount;         //点评数量

    /**
     * Accessor for appraiseInviteCount, which is declared further down; Java allows a method to
     * use a field declared later in the class, so moving these methods or the field changes
     * nothing.
     */
    public int getAppraiseInviteCount() {
        return appraiseInviteCount;
    }

    public void setAppraiseInviteCount(int appraiseInviteCount) {
        this.appraiseInviteCount = appraiseInviteCount;
    }

    private int appraiseInviteCount;    //评价邀评
    /**
     * Kept apart from inviteCount and appraiseInviteCount; no setter in this class updates more
     * than one field, so callers must set each count on its own.
     */
    private int pendingInviteCount;     //未处理
    private int commentCount;           //评论数量
    private int chatMessageCount;       //普通私信数量
    private int unAttetionChatCount;    //非关注私信数量
    private int bulletinCount;          //班加公告数量

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public int getRecommendCount() {
        return recommendCount;
    }

    public void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getChatMessageCount() {
        return chatMessageCount;
    }

    public void setChatMessageCount(int chatMessageCount) {
        this.chatMessageCount = chatMessageCount;
    }

    public int getUnAttetionChatCount() {
        return unAttetionChatCount;
    }

    public void setUnAttetionChatCount(int unAttetionChatCount) {
        this.unAttetionChatCount = unAttetionChatCount;
    }

    public int getBulletinCount() {
        return bulletinCount;
    }

    public void setBulletinCount(int bulletinCount) {
        this.bulletinCount = bulletinCount;
    }

    public int getPendingInviteCount() {
        return pendingInviteCount;
    }

    public void setPendingInviteCount(int pendingInviteCount) {
        this.pendingInviteCount = pendingInviteCount;
    }
}
