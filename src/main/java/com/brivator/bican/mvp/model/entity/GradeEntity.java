/*
 * Groups the classes of one grade under its name; both fields are read-only, and the list stays
 * null if never filled.
 */
package com.brivator.bican.mvp.model.entity;

import java.util.List;

public class GradeEntity {
    private String gradeName;
    private List<ClassEntity> classList;

    public String getGradeName() {
        return gradeName;
    }

    public List<ClassEntity> getClassList() {
        return classList;
    }
}
