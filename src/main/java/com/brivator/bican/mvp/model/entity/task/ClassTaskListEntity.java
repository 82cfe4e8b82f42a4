/*
 * Read-only row for one student in a class writing task: id, names, word count and invite count.
 */
package com.brivator.bican.mvp.model.entity.task;


public class ClassTaskListEntity {
    private int studentId;
    private String nickname;
    private String firstName;
    private String lastName;
    /**
     * Both counts are ints that stay 0 when nothing sets them.
     */
    private int wordCount;
    private int inviteCount;

    public int getStudentId() {
        return studentId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public int getWordCount() {
        return wordCount;
    }

    public int getInviteCount() {
        return inviteCount;
    }
}
