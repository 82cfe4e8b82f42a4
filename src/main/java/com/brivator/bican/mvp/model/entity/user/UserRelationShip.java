/*
 * Holds a single read-only flag, classTeacher, which stays false unless it is filled reflectively.
 */
package com.brivator.bican.mvp.model.entity.user;


public class UserRelationShip {
    private boolean classTeacher;

    public boolean isClassTeacher() {
        return classTeacher;
    }
}
