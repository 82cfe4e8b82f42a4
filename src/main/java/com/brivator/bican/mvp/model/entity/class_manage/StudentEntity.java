/*
 * Holds one student's id and two name parts with three essay counters, all read-only from outside.
 */
package com.brivator.bican.mvp.model.entity.class_manage;

import android.support.annotation.Keep;

/**
 * A student of a class, with the counts of essays submitted.
 */
@Keep
public class StudentEntity {
    private int userId;
    private String firstName;
    private String lastName;
    /**
     * The counts are kept as given; nothing here checks that weekCount or allUnCommentCount stays
     * within allCount.
     */
    private int weekCount;
    private int allCount;
    private int allUnCommentCount;

    public int getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public int getWeekCount() {
        return weekCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public int getAllUnCommentCount() {
        return allUnCommentCount;
    }
}
