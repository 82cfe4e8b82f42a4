/*
 * Holds three separate lists of label type entities, named content, express and develop, each with
 * its own getter and setter. No method merges or checks the lists, so each may be null until it is
 * set, and callers must handle that case themselves.
 */
package com.brivator.bican.mvp.model.entity.review;

import java.util.List;

public class TableViewLableEntity {
    private List<TableViewLableTypeEntity> content;
    private List<TableViewLableTypeEntity> express;
    private List<TableViewLableTypeEntity> develop;

    public List<TableViewLableTypeEntity> getContent() {
        return content;
    }

    public void setContent(List<TableViewLableTypeEntity> content) {
        this.content = content;
    }

    public List<TableViewLableTypeEntity> getExpress() {
        return express;
    }

    public void setExpress(List<TableViewLableTypeEntity> express) {
        this.express = express;
    }

    public List<TableViewLableTypeEntity> getDevelop() {
        return develop;
    }

    public void setDevelop(List<TableViewLableTypeEntity> develop) {
        this.develop = develop;
    }
}
