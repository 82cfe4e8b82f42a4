/*
 * Holds one school class with its grade, teacher id and a selected flag for the pickers, and
 * carries it between Android components through Parcel. The static helpers turn a list of chosen
 * classes into comma-joined id and name strings and read the grade from the first entry. The
 * Parcel constructor must read fields in the same order writeToParcel writes them.
 */
package com.brivator.bican.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

/**
 * A class of a school, as the class pickers list it.
 */
@Keep
public class ClassEntity implements Parcelable {
    private int classId;
    private String className;
    private String gradeName;
    private int teacherId;
    /**
     * Selected is written to the Parcel too, so a choice made in a picker survives being passed
     * along.
     */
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

    /**
     * A teacherId of 0 or below counts as no teacher, including the default 0 when the field was
     * never set.
     */
    public boolean hasTeacher() {
        return teacherId > 0;
    }

    /** The ids joined by commas, e.g. "3,5". */
    public static String getClassIds(List<ClassEntity> classes) {
        StringBuilder sb = new StringBuilder();
        for (ClassEntity c : classes) {
            // The comma goes before every id but the first, found by the builder still being
            // empty; ids 3 and 5 give "3,5", and an empty list gives "". A null list throws
            // NullPointerException in the for-each, unlike getGradeName.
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
        // Only the first class is read, so a list spanning grades reports just that one grade;
        // null and empty both give "".
        return classes == null || classes.isEmpty() ? "" : classes.get(0).getGradeName();
    }

    public ClassEntity() {
    }

    protected ClassEntity(Parcel in) {
        // Read in exactly the order writeToParcel writes: int, two strings, int, byte; reordering
        // either side shifts every later field.
        classId = in.readInt();
        className = in.readString();
        gradeName = in.readString();
        teacherId = in.readInt();
        // The boolean travels as one byte, 1 for true; any nonzero byte reads back as true.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(classId);
        dest.writeString(className);
        dest.writeString(gradeName);
        dest.writeInt(teacherId);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR; it rebuilds instances through the protected
     * Parcel constructor.
     */
    public static final Creator<ClassEntity> CREATOR = new Creator<ClassEntity>() {
        @Override
        public ClassEntity createFromParcel(Parcel in) {
            return new ClassEntity(in);
        }

        @Override
        public ClassEntity[] newArray(int size) {
            return new ClassEntity[size];
        }
    };
}
