/*
 * Read-only holder where dates and status are kept as strings, not parsed here, with read and
 * total counts as ints.
 */
package com.brivator.bican.mvp.model.entity.task;

/**
 * Description : 学生的一个阅读任务：起止日期、状态、已读篇数与应读篇数
 */
public class StudentReadTaskListEntity {

    private String startTime;
    private String endTime;
    /**
     * status is text, not a number, so compare it as a string.
     */
    private String status;
    private int readCount;
    private int totalReadCount;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStatus() {
        return status;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getTotalReadCount() {
        return totalReadCount;
    }
}
