/*
 * Wraps a list of essay entries together with an int arrayComplete value. Both are exposed through
 * plain getters and setters, and the list reference is stored and returned exactly as given.
 */
package com.brivator.bican.mvp.model.entity.task;

import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;

import java.util.List;

public class TaskBeautifulEssayListEntity {
    /**
     * Stored as a raw int; nothing here gives its values a meaning.
     */
    private int arrayComplete;

    public int getArrayComplete() {
        return arrayComplete;
    }

    public void setArrayComplete(int arrayComplete) {
        this.arrayComplete = arrayComplete;
    }

    public List<BeautifulEssayListEntity> getList() {
        return list;
    }

    public void setList(List<BeautifulEssayListEntity> list) {
        this.list = list;
    }

    private List<BeautifulEssayListEntity> list;
}
