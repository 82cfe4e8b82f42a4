/*
 * Mutable search-topic record holding a type id, the bigTypyId value and a title, each with a
 * getter and a setter.
 */
package com.brivator.bican.mvp.model.entity.wirte;


public class SearchTopic {
    private int typeId;
    private int bigTypyId;
    private String title;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * The spelling bigTypyId is part of the API; unlike SearchTopicEntity's getBigTypeId, callers
     * must use getBigTypyId here.
     */
    public int getBigTypyId() {
        return bigTypyId;
    }

    public void setBigTypyId(int bigTypyId) {
        this.bigTypyId = bigTypyId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
