/*
 * Holds one note on an essay passage: its author's ids and names, the note text, the quoted source
 * text with its start and end values, and the author's role.
 */
package com.brivator.bican.mvp.model.entity;


public class CompositionNoteListEntity {
    private int annotationId;
    private int memberId;
    private String nickname;
    private String firstName;
    private int roleType;
    private String content;
    private String sourceTxt;
    private int startTxt;
    private int endTxt;

    public int getAnnotationId() {
        return annotationId;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getContent() {
        return content;
    }

    /**
     * Content is the only field with a setter, so the note text is the one value a caller can
     * replace.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public String getSourceTxt() {
        return sourceTxt;
    }

    public int getStartTxt() {
        return startTxt;
    }

    public int getEndTxt() {
        return endTxt;
    }

    /**
     * Only roleType 2 counts as teacher; every other value, including the unset default 0, returns
     * false, and no getter exposes the raw role.
     */
    public boolean isTeacher() {
        return roleType == 2;
    }
}
