/*
 * Read-only description of a weekly writing task: class id, title, requirement text, goal word
 * count, completed word count and an arrayComplete int.
 */
package com.brivator.bican.mvp.model.entity.task;

/**
 * Description : 本周写作任务的描述：标题、要求、目标字数与已完成字数
 */
public class WriteTaskDescriptionEntity {

    private int classId;
    private String title;
    private String decription;
    private int goalWordCount;
    private int completeWordCount;
    /**
     * A raw int beside the word counts, exposed only through its getter.
     */
    private int arrayComplete;

    public int getClassId() {
        return classId;
    }

    public String getTitle() {
        return title;
    }

    public String getDecription() {
        return decription;
    }

    public int getGoalWordCount() {
        return goalWordCount;
    }

    public int getCompleteWordCount() {
        return completeWordCount;
    }

    public int getArrayComplete() {
        return arrayComplete;
    }
}
