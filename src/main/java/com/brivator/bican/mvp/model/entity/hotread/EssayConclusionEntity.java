/*
 * Holds one conclusion text, linked to an essay through beautifulId, with its own id and a status.
 */
package com.brivator.bican.mvp.model.entity.hotread;


public class EssayConclusionEntity {
    private int id;
    private int beautifulId;
    private String content;
    /**
     * Has a getter but no setter, so code outside this class can only read status.
     */
    private int status;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }
}
