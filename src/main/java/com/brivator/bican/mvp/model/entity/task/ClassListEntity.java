/*
 * Models one shared class, with its id, its name and a selection flag, and joins the ids of a list
 * of classes into a comma-separated string.
 */
package com.brivator.bican.mvp.model.entity.task;

import java.util.List;

/**
 * Description : 共同班级列表Entity
 */

public class ClassListEntity {

    /**
     * Read and written through getClassId and setClassId.
     */
    private int id;
    private String className;
    private boolean isSelected;

    public int getClassId() {
        return id;
    }

    public void setClassId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Returns exactly the same value as getClassName.
     */
    public String getFullClassName() {
        return this.className;
    }


    /**
     * Joins the id of every entry in the list, whether or not its selection flag is set. For
     * example, ids 4 and 9 give "4,9", and a null or empty list gives "".
     */
    public static String getSelectedClassIds(List<ClassListEntity> list) {
        if (list != null && !list.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (ClassListEntity classListEntity:list) {
                stringBuilder.append(classListEntity.getClassId()).append(",");
            }
            // The loop ran at least once, so the length is positive and the last character is the
            // comma that substring removes.
            int strLen = stringBuilder.length();
            return strLen > 0 ? stringBuilder.substring(0, stringBuilder.length() - 1) : "";
        }
        return "";
    }

}
