/*
 * Read-only holder of a user's pen name, first name, avatar, role number and draft count.
 */
package com.brivator.bican.mvp.model.entity.mine;


public class UserBaseInfo {
    private String nickname;
    private String firstName;
    private String avatar;
    /**
     * A raw int, and no code in this class maps it to a role.
     */
    private int roleType;
    private int draftCount;

    public String getNickname() {
        return nickname;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getRoleType() {
        return roleType;
    }

    public int getDraftCount() {
        return draftCount;
    }
}
