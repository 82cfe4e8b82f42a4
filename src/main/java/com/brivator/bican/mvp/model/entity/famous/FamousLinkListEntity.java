/*
 * Holds one link entry: a code, a display name, an int type and a memberId, with plain getters and
 * setters.
 */
package com.brivator.bican.mvp.model.entity.famous;

public class FamousLinkListEntity {
    private String linkCode;
    private int memberId;
    private String linkName;
    /**
     * No values for type are defined or checked in this class.
     */
    private int type;

    public String getLinkCode() {
        return linkCode;
    }

    public void setLinkCode(String linkCode) {
        this.linkCode = linkCode;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
