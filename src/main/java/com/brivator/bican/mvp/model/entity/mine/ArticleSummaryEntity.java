/*
 * Holds one essay summary for a list. Only the checkbox, selection and type fields can be changed,
 * and updateArticleList nests further summaries of the same class.
 */
package com.brivator.bican.mvp.model.entity.mine;

import android.support.annotation.Keep;

/**
 * One of the signed-in user's essays (published or draft) in a list; showCheckBox and selected are the list's edit state.
 */
@Keep
public class ArticleSummaryEntity {
    private int id;
    private String title;
    private String typeStr;
    private String sendDate;
    private int appraiseNumber;
    /**
     * Kept as an int, so the stored number passes through getIsRecommend unchanged.
     */
    private int isRecommend;
    private String frequency;
    /**
     * showCheckBox and selected start false on each new object and change only through their
     * setters.
     */
    private boolean showCheckBox;
    private boolean selected;
    private int type;
    /**
     * Holds summaries of this same class, so items can nest; it has only a getter, so callers
     * should allow for it being null.
     */
    private java.util.List<ArticleSummaryEntity> updateArticleList;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getSendDate() {
        return sendDate;
    }

    public int getAppraiseNumber() {
        return appraiseNumber;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public String getFrequency() {
        return frequency;
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public java.util.List<ArticleSummaryEntity> getUpdateArticleList() {
        return updateArticleList;
    }
}
