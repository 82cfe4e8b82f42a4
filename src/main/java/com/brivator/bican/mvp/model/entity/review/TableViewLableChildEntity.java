/*
 * Holds one label's description text, with a getter only.
 */
package com.brivator.bican.mvp.model.entity.review;


public class TableViewLableChildEntity {
    private String description;

    public String getDescription() {
        return description;
    }
}
