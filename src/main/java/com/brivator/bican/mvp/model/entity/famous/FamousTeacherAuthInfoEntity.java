/*
 * Holds a certification record (certificate id, teacher name, certificate number and url,
 * introduction, reason and status) and moves it between Android components through Parcel. There
 * is no public constructor; in the shown code an instance is built only by CREATOR from a Parcel.
 * All fields are read-only from outside.
 */
package com.brivator.bican.mvp.model.entity.famous;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

/**
 * A teacher's famous-teacher certificate as sent for review: status 0 rejected (with reason),
 * 1 passed, 2 under review.
 */
@Keep
public class FamousTeacherAuthInfoEntity implements Parcelable {
    private int certifcateId;
    private String teacherName;
    private String certificateNumber;
    private String certificateUrl;
    private String introduction;
    /**
     * The reason is carried for every status, though the class comment ties it to a rejection.
     */
    private String reason;
    private int status;

    /**
     * Fields are read in the order writeToParcel writes them: one int, five strings, one int; a
     * mismatch would shift every string into the wrong field.
     */
    protected FamousTeacherAuthInfoEntity(Parcel in) {
        certifcateId = in.readInt();
        teacherName = in.readString();
        certificateNumber = in.readString();
        certificateUrl = in.readString();
        introduction = in.readString();
        reason = in.readString();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(certifcateId);
        dest.writeString(teacherName);
        dest.writeString(certificateNumber);
        dest.writeString(certificateUrl);
        dest.writeString(introduction);
        dest.writeString(reason);
        // Status goes last; a new field has to be added at the same position here and in the
        // Parcel constructor.
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FamousTeacherAuthInfoEntity> CREATOR = new Creator<FamousTeacherAuthInfoEntity>() {
        @Override
        public FamousTeacherAuthInfoEntity createFromParcel(Parcel in) {
            return new FamousTeacherAuthInfoEntity(in);
        }

        @Override
        public FamousTeacherAuthInfoEntity[] newArray(int size) {
            return new FamousTeacherAuthInfoEntity[size];
        }
    };

    public int getCertifcateId() {
        return certifcateId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }
}
