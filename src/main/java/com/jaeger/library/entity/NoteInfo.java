/*
 * Ties a highlight, given as a color and a start and end character offset, plus an annotation id,
 * to its NoteDetailInfo, and carries them between Android components as a Parcel. writeToParcel
 * writes the four ints and then the nested detail object. The Parcel constructor reads them back
 * in the same order, using NoteDetailInfo's class loader to rebuild the nested part.
 */
package com.jaeger.library.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class NoteInfo implements Parcelable {
    private int annotationId;
    private int selectedColor;
    /**
     * No code here checks that startOffSet is at most endOffSet or that either fits the text it
     * refers to.
     */
    private int startOffSet;
    private int endOffSet;

    private NoteDetailInfo noteDetailInfo;

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getStartOffSet() {
        return startOffSet;
    }

    public void setStartOffSet(int startOffSet) {
        this.startOffSet = startOffSet;
    }

    public int getEndOffSet() {
        return endOffSet;
    }

    public void setEndOffSet(int endOffSet) {
        this.endOffSet = endOffSet;
    }

    public NoteDetailInfo getNoteDetailInfo() {
        return noteDetailInfo;
    }

    public void setNoteDetailInfo(NoteDetailInfo noteDetailInfo) {
        this.noteDetailInfo = noteDetailInfo;
    }

    public int getAnnotationId() {
        return annotationId;
    }

    public void setAnnotationId(int annotationId) {
        this.annotationId = annotationId;
    }

    @Override
    public String toString() {
        // annotationId is left out of this string.
        return "NoteInfo{" +
                "selectedColor=" + selectedColor +
                ", startOffSet=" + startOffSet +
                ", endOffSet=" + endOffSet +
                ", noteDetailInfo=" + noteDetailInfo +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.annotationId);
        dest.writeInt(this.selectedColor);
        dest.writeInt(this.startOffSet);
        dest.writeInt(this.endOffSet);
        // writeParcelable records the nested object's class name with its data; a null
        // noteDetailInfo is written as null and read back as null.
        dest.writeParcelable(this.noteDetailInfo, flags);
    }

    public NoteInfo() {
    }

    protected NoteInfo(Parcel in) {
        // Reads must mirror writeToParcel: annotationId, selectedColor, startOffSet, endOffSet,
        // then the detail object.
        this.annotationId = in.readInt();
        this.selectedColor = in.readInt();
        this.startOffSet = in.readInt();
        this.endOffSet = in.readInt();
        // The class loader lets readParcelable locate NoteDetailInfo and its CREATOR when
        // unflattening the nested object.
        this.noteDetailInfo = in.readParcelable(NoteDetailInfo.class.getClassLoader());
    }

    /**
     * Android finds this field by name to recreate NoteInfo instances and arrays from a Parcel.
     */
    public static final Creator<NoteInfo> CREATOR = new Creator<NoteInfo>() {
        @Override
        public NoteInfo createFromParcel(Parcel source) {
            return new NoteInfo(source);
        }

        @Override
        public NoteInfo[] newArray(int size) {
            return new NoteInfo[size];
        }
    };
}
