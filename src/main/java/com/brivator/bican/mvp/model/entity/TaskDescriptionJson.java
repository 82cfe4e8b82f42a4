/*
 * JSON response type that extends BaseJson with a String type argument and adds two word counts, a
 * goal and the number completed, both plain ints that stay zero unless set.
 */
package com.brivator.bican.mvp.model.entity;

import android.support.annotation.Keep;

@Keep
public class TaskDescriptionJson extends BaseJson<String> {

    private int goalWordCount;
    private int completeWordCount;

    public int getGoalWordCount() {
        return goalWordCount;
    }

    public void setGoalWordCount(int goalWordCount) {
        this.goalWordCount = goalWordCount;
    }

    public int getCompleteWordCount() {
        return completeWordCount;
    }

    public void setCompleteWordCount(int completeWordCount) {
        this.completeWordCount = completeWordCount;
    }
}
