/*
 * Holds a member's profile details: names, avatar, school, introduction, review text, invite and
 * attention counts, an attention value, and lists of article and link entries. Apart from
 * getShowIntroduction, each accessor reads or writes one field directly; the list getters return
 * the stored list itself, so callers share and can change it.
 */
package com.brivator.bican.mvp.model.entity.famous;

import android.text.TextUtils;

import java.util.List;

public class FamousDetailEntity {

    private String goodReview;

    private int inviteCount;

    private int memberId;

    private String introduction;

    private String schoolName;

    private String htmlUrl;

    private int attentionCount;

    /**
     * An int rather than a boolean; no range is enforced here, and it is not kept in step with
     * attentionCount by this class.
     */
    private int isAttention;

    private String nickname;

    private String avatar;

    private String teacherName;

    /**
     * Null until set; getArticleList returns whatever was stored, without copying or defaulting to
     * an empty list.
     */
    private List<FamousArticleListEntity> articleList;

    private List<FamousLinkListEntity> linkList;

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getGoodReview() {
        return goodReview;
    }

    public void setGoodReview(String goodReview) {
        this.goodReview = goodReview;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * Returns a fixed placeholder message when introduction is null or has length zero, as
     * TextUtils.isEmpty checks; e.g. null or "" yields the placeholder while "Hi" is returned as
     * is. Note a string of only spaces is not empty and is returned unchanged, and getIntroduction
     * still gives the raw value.
     */
    public String getShowIntroduction() {
        return TextUtils.isEmpty(introduction) ? "还没有添加简介！" : introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public List<FamousArticleListEntity> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<FamousArticleListEntity> articleList) {
        this.articleList = articleList;
    }

    public List<FamousLinkListEntity> getLinkList() {
        return linkList;
    }

    public void setLinkList(List<FamousLinkListEntity> linkList) {
        this.linkList = linkList;
    }

}
