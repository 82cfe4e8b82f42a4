/*
 * Carries one reviewed essay for a list: the invite, essay and conclusion ids, author details,
 * scores, level text, flower text, receive time and two raw flags, all read only. The only derived
 * value is showDateTimer(), a check on the raw showTimer int.
 */
package com.brivator.bican.mvp.model.entity.review;

import android.support.annotation.Keep;

/**
 * An essay the user was invited to review, with the review given.
 */
@Keep
public class ReviewEntity {
    private int id;
    private int articleId;
    /**
     * A third id beside id and articleId, so each item carries three separate ids through its
     * getters.
     */
    private int articleConclusionId;
    private String title;
    private String summary;
    private String typeStr;
    private String bigTypeName;
    private String nickname;
    private String firstName;
    private String avatar;
    private String schoolName;
    /**
     * Kept as a raw int, and no code in this class maps it to a role.
     */
    private int identityRole;
    /**
     * articleFraction and reviewFraction are separate ints; nothing here combines or compares
     * them.
     */
    private int articleFraction;
    private int reviewFraction;
    private String showBaseLevel;
    private String showDevelopmentLevel;
    private String flowerStr;
    private String receiveDatetime;
    /**
     * Exposed only as the raw int, with no boolean helper like the one showTimer has.
     */
    private int isRecommend;
    /**
     * showDateTimer() compares with exactly 1, so 0, 2 or any other value gives false.
     */
    private int showTimer;

    public int getId() {
        return id;
    }

    public int getArticleId() {
        return articleId;
    }

    public int getArticleConclusionId() {
        return articleConclusionId;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getBigTypeName() {
        return bigTypeName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getIdentityRole() {
        return identityRole;
    }

    public int getArticleFraction() {
        return articleFraction;
    }

    public int getReviewFraction() {
        return reviewFraction;
    }

    public String getShowBaseLevel() {
        return showBaseLevel;
    }

    public String getShowDevelopmentLevel() {
        return showDevelopmentLevel;
    }

    public String getFlowerStr() {
        return flowerStr;
    }

    public String getReceiveDatetime() {
        return receiveDatetime;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public int getShowTimer() {
        return showTimer;
    }

    /** True when the reply asks for the review deadline countdown (showTimer 1). */
    public boolean showDateTimer() {
        return showTimer == 1;
    }
}
