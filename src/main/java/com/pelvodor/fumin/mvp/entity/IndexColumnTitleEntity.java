/*
 * Builds the header row that comes before each section of the index list, pairing a section type
 * code with its display name.
 */
package com.pelvodor.fumin.mvp.entity;

import com.brivator.bican.mvp.model.entity.BaseListEntity;

public class IndexColumnTitleEntity extends BaseListEntity{
    private String columnName;
    private int columnType;

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public int getColumnType() {
        return columnType;
    }

    public void setColumnType(int columnType) {
        this.columnType = columnType;
    }

    /**
     * The five type codes run from 0 to 4 and are the only values createColumnTitle maps to a
     * name.
     */
    public static interface IndexColumnTitleType {
        int Hot_Activites = 0;
        int Research_Teacher = 1;
        int Research_Review = 2;
        int Research_Article = 3;
        int Honor_Wall = 4;
    }

    /**
     * Sets the type first and then picks the name; for example, type 2 gives a title with
     * columnType 2 and the name 研学回顾.
     */
    public static IndexColumnTitleEntity createColumnTitle(int type) {
        IndexColumnTitleEntity title = new IndexColumnTitleEntity();
        title.setColumnType(type);
        // A type outside 0 to 4 matches no case, so the returned title keeps that type code but
        // has a null name.
        switch (type) {
            case IndexColumnTitleType.Hot_Activites:
                title.setColumnName("热招");
                break;
            case IndexColumnTitleType.Research_Teacher:
                title.setColumnName("研学导师");
                break;
            case IndexColumnTitleType.Research_Review:
                title.setColumnName("研学回顾");
                break;
            case IndexColumnTitleType.Research_Article:
                title.setColumnName("研学作文");
                break;
            case IndexColumnTitleType.Honor_Wall:
                title.setColumnName("荣誉墙");
                break;
        }
        return title;

    }
}
