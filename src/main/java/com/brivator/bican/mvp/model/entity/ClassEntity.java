package com.brivator.bican.mvp.model.entity;

import android.support.annotation.Keep;
import java.util.List;

/**
 * A class of a school, as the class pickers list it.
 */
@Keep
public class ClassEntity {
    private int classId;
    private String className;
    private String gradeName;
    private int teacherId;
    private boolean selected;

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean hasTeacher() {
        return teacherId > 0;
    }

    /** The ids joined by commas, e.g. "3,5". */
    public static String getClassIds(List<ClassEntity> classes) {
        StringBuilder sb = new StringBuilder();
        for (ClassEntity c : classes) {
            sb.append(sb.length() == 0 ? "" : ",").append(c.getClassId());
        }
        return sb.toString();
    }

    /** The names joined by commas. */
    public static String getClassNames(List<ClassEntity> classes) {
        StringBuilder sb = new StringBuilder();
        for (ClassEntity c : classes) {
            sb.append(sb.length() == 0 ? "" : ",").append(c.getClassName());
        }
        return sb.toString();
    }

    /** The grade of the first class, or "" for none. */
    public static String getGradeName(List<ClassEntity> classes) {
        return classes == null || classes.isEmpty() ? "" : classes.get(0).getGradeName();
    }
}
