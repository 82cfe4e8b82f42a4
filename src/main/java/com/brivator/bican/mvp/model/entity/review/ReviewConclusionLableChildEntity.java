/*
 * Groups a list of conclusion label details under one grade value and can be sent as a Parcel.
 * writeToParcel writes the list and then the grade. The Parcel constructor reads them back in that
 * order, using the element type's own CREATOR to rebuild the list.
 */
package com.brivator.bican.mvp.model.entity.review;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReviewConclusionLableChildEntity implements Parcelable {
    private List<ReviewConclusionLableDetalEntity> content;
    private int grade;

    public List<ReviewConclusionLableDetalEntity> getContent() {
        return content;
    }

    public void setContent(List<ReviewConclusionLableDetalEntity> conntent) {
        this.content = conntent;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes elements without their class names, so the reader must name the
        // element CREATOR, as the constructor does, and the element type must be Parcelable.
        dest.writeTypedList(this.content);
        dest.writeInt(this.grade);
    }

    public ReviewConclusionLableChildEntity() {
    }

    protected ReviewConclusionLableChildEntity(Parcel in) {
        // createTypedArrayList builds a new list with ReviewConclusionLableDetalEntity.CREATOR; it
        // has to come before readInt to match the write order.
        this.content = in.createTypedArrayList(ReviewConclusionLableDetalEntity.CREATOR);
        this.grade = in.readInt();
    }

    public static final Creator<ReviewConclusionLableChildEntity> CREATOR = new Creator<ReviewConclusionLableChildEntity>() {
        @Override
        public ReviewConclusionLableChildEntity createFromParcel(Parcel source) {
            return new ReviewConclusionLableChildEntity(source);
        }

        @Override
        public ReviewConclusionLableChildEntity[] newArray(int size) {
            return new ReviewConclusionLableChildEntity[size];
        }
    };
}
