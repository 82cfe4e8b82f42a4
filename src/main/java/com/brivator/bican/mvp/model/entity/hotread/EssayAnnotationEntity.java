/*
 * Holds one annotation on a beautiful essay: its id, the essay id, the author, the note text, the
 * quoted source text with start and end values, and a send date. Every field except sendDate has a
 * setter.
 */
package com.brivator.bican.mvp.model.entity.hotread;


public class EssayAnnotationEntity {
    private int id;
    private int beautifulId;
    private int memberId;
    private String nickname;
    private String firstname;
    private String content;
    private String sourceTxt;
    private int startTxt;
    private int endTxt;
    private String sendDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBeautifulId() {
        return beautifulId;
    }

    public void setBeautifulId(int beautifulId) {
        this.beautifulId = beautifulId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * The getter is getFirstname with a lower-case n, unlike getFirstName in
     * CompositionNoteListEntity, so code handling both kinds must call each one by its own name.
     */
    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSourceTxt() {
        return sourceTxt;
    }

    public void setSourceTxt(String sourceTxt) {
        this.sourceTxt = sourceTxt;
    }

    public int getStartTxt() {
        return startTxt;
    }

    /**
     * Nothing ties startTxt and endTxt to sourceTxt or checks that start is below end; both are
     * stored as given.
     */
    public void setStartTxt(int startTxt) {
        this.startTxt = startTxt;
    }

    public int getEndTxt() {
        return endTxt;
    }

    public void setEndTxt(int endTxt) {
        this.endTxt = endTxt;
    }

    /**
     * sendDate is read-only and kept as a plain string that is never parsed.
     */
    public String getSendDate() {
        return sendDate;
    }
}
