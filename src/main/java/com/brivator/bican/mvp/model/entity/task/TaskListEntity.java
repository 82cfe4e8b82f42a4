/*
 * Read-only writing task row; start, end and status stay strings, and only wordCount is numeric.
 */
package com.brivator.bican.mvp.model.entity.task;

/**
 * Description : 学生的一个写作任务：起止日期、是否完成、已写字数
 */
public class TaskListEntity {

    private String startTime;
    private String endTime;
    private String status;
    private int wordCount;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStatus() {
        return status;
    }

    public int getWordCount() {
        return wordCount;
    }
}
