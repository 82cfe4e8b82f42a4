/*
 * Holds a user id and nickname pair, with setters so either can be assigned after construction;
 * nothing is derived or checked.
 */
package com.brivator.bican.mvp.model.entity.annotation;


public class AnnotationUserListEntity {
    private int userId;
    private String nickname;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
