/*
 * Holds one comment on an article: ids, the commenter's nickname, avatar, text and send date, plus
 * a nested ReplayComment carrying another comment's id, nickname and content. It extends
 * BaseListEntity, so it can sit in the list types built on that base. roleType can be written from
 * outside but is read back only through isTeacher.
 */
package com.brivator.bican.mvp.model.entity.view_composition;

import com.brivator.bican.mvp.model.entity.BaseListEntity;

public class CompositionCommentListEntity extends BaseListEntity {
    private int id;
    private int articleId;
    private int replyMemberId;
    private int commentMemberId;
    private int roleType;
    private String nickname;
    private String avatar;
    private String content;
    private String sendDate;
    /**
     * Stays null until it is set, so callers must check it before reading getNickname or
     * getContent on it.
     */
    private ReplayComment replayComment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public int getReplyMemberId() {
        return replyMemberId;
    }

    public void setReplyMemberId(int replyMemberId) {
        this.replyMemberId = replyMemberId;
    }

    public int getCommentMemberId() {
        return commentMemberId;
    }

    /**
     * roleType has no getter; the value set here is observed only through isTeacher.
     */
    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public ReplayComment getReplayComment() {
        return replayComment;
    }

    public void setReplayComment(ReplayComment replayComment) {
        this.replayComment = replayComment;
    }

    /**
     * Same rule as ViewUserMessage: roleType 2 means teacher. After setRoleType(2) this returns
     * true; after setRoleType(1) it returns false.
     */
    public boolean isTeacher() {
        return roleType == 2;
    }

    /**
     * Static nested class, so it can be built without an enclosing comment; replyMemberId has a
     * setter here but no getter.
     */
    public static class ReplayComment {
        private int id;
        private int replyMemberId;
        private String nickname;
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReplyMemberId(int replyMemberId) {
            this.replyMemberId = replyMemberId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
