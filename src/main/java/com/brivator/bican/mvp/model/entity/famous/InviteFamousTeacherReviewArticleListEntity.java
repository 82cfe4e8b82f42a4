/*
 * Holds one article row offered for a famous-teacher review invitation, with a checked flag for
 * multi-select and an editable wenbi count. Rows already invited cannot be clicked.
 * getArticleIdString joins the ids of the chosen rows, which are held in a SparseArray.
 */
package com.brivator.bican.mvp.model.entity.famous;

import android.util.SparseArray;

public class InviteFamousTeacherReviewArticleListEntity {
    private int id;
    private String title;
    private String bigTypeName;
    private String typeName;
    private String sendDate;
    private int appraiseNumber;
    private int wenbiCount;
    private int isInvited;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBigTypeName() {
        return bigTypeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getSendDate() {
        return sendDate;
    }

    public int getAppraiseNumber() {
        return appraiseNumber;
    }

    public int getWenbiCount() {
        return wenbiCount;
    }

    /**
     * The wenbi count can be changed per row, so each article in a selection may carry its own
     * amount.
     */
    public void setWenbiCount(int wenbiCount) {
        this.wenbiCount = wenbiCount;
    }

    public void setIsInvited(int isInvited) {
        this.isInvited = isInvited;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Only isInvited 1 counts as invited; canClick is its negation, so a row with the default 0 is
     * clickable.
     */
    public boolean isInvited() {
        return isInvited == 1;
    }

    public boolean canClick() {
        return !isInvited();
    }

    public static String getArticleIdString(SparseArray<InviteFamousTeacherReviewArticleListEntity> articles) {
        StringBuilder sb = new StringBuilder();
        // The null check sits in the loop condition, so a null array gives "". valueAt walks the
        // SparseArray in ascending key order and the comma is chosen by index, so ids 7 and 9 at
        // indices 0 and 1 give "7,9".
        for (int i = 0; articles != null && i < articles.size(); i++) {
            sb.append(i == 0 ? "" : ",").append(articles.valueAt(i).getId());
        }
        return sb.toString();
    }
}
