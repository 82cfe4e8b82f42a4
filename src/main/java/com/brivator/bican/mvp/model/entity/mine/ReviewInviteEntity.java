/*
 * Holds one review invitation, with raw status and money fields plus two selection flags that
 * start false and can be set. It turns inviteMoney and status into two yes-or-no checks.
 */
package com.brivator.bican.mvp.model.entity.mine;

import java.util.List;

public class ReviewInviteEntity {
    private int id;
    private int articleId;
    private String title;
    private String frequency;
    private String nickname;
    private String schoolName;
    private String sendDatetime;
    /**
     * statusStr sits beside this number, but showDateTimer() reads only the number, and only 0
     * turns the timer on.
     */
    private int status;
    private String statusStr;
    /**
     * isWenbiDonate() is true only for a positive amount, so 0 or a negative value means no
     * donation.
     */
    private int inviteMoney;
    private List<FlowerEntity> flowerList;
    /**
     * selected and showSelect are the only fields with setters.
     */
    private boolean selected;
    private boolean showSelect;

    public int getId() {
        return id;
    }

    public int getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSendDatetime() {
        return sendDatetime;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public int getInviteMoney() {
        return inviteMoney;
    }

    public List<FlowerEntity> getFlowerList() {
        return flowerList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowSelect() {
        return showSelect;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    public boolean isWenbiDonate() {
        return inviteMoney > 0;
    }

    public boolean showDateTimer() {
        return status == 0;
    }
}
