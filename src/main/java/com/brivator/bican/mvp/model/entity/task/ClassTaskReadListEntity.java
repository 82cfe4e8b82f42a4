/*
 * Read-only row for one member's reading progress: id, real name, and the count read beside the
 * total to read.
 */
package com.brivator.bican.mvp.model.entity.task;


public class ClassTaskReadListEntity {
    private int memberId;
    private String realName;
    private int readCount;
    private int totalReadCount;

    public int getMemberId() {
        return memberId;
    }

    public String getRealName() {
        return realName;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getTotalReadCount() {
        return totalReadCount;
    }
}
