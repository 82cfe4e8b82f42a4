/*
 * Sets a user id, a role type string and an amount once; it has no getters.
 */
package com.brivator.bican.mvp.model.entity.review;


public class Reviewer {
    private int userId;
    private String roleType;
    private int amount;

    public Reviewer(int userId, String roleType, int amount) {
        this.userId = userId;
        this.roleType = roleType;
        this.amount = amount;
    }
}
