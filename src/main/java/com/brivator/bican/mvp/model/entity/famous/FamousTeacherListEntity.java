/*
 * Holds one famous teacher row: id, avatar, name, grade, school, a goodReview text and three
 * counters, all read-only from outside.
 */
package com.brivator.bican.mvp.model.entity.famous;


public class FamousTeacherListEntity {
    private int id;
    private String avatar;
    private String firstName;
    private String grade;
    private String schoolName;
    /**
     * goodReview is kept as a String, so this class does no arithmetic or formatting on it.
     */
    private String goodReview;
    private int attentionCount;
    private int inviteCount;
    private int reviewCount;

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGrade() {
        return grade;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getGoodReview() {
        return goodReview;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public int getReviewCount() {
        return reviewCount;
    }
}
