/*
 * Read-only record of type id, big type id and type name; with no setters, fields keep 0 or null
 * unless filled reflectively.
 */
package com.brivator.bican.mvp.model.entity.wirte;


public class SearchTopicEntity {
    private int typeId;
    private int bigTypeId;
    private String typeName;

    public int getTypeId() {
        return typeId;
    }

    public int getBigTypeId() {
        return bigTypeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
