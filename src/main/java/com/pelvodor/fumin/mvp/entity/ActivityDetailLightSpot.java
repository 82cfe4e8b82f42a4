/*
 * Carries one text item; content stays null until something outside this class fills it.
 */
package com.pelvodor.fumin.mvp.entity;


public class ActivityDetailLightSpot {
    private String content;

    public String getContent() {
        return content;
    }
}
