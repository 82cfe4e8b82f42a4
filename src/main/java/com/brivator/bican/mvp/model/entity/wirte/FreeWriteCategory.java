/*
 * Holds a column entry as a Parcelable so it can be passed between Android components.
 * writeToParcel writes the three fields in a fixed order, and the Parcel constructor that CREATOR
 * calls reads them back in that same order.
 */
package com.brivator.bican.mvp.model.entity.wirte;

import android.support.annotation.Keep;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A free-writing column (second-level essay type) as the column tabs list it.
 */
@Keep
public class FreeWriteCategory implements Parcelable {
    private int typeId;
    private String name;
    private String bgImage;

    public int getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public String getBgImage() {
        return bgImage;
    }

    public FreeWriteCategory() {
    }

    /**
     * Reads typeId, name and bgImage in the order writeToParcel wrote them; changing one side
     * without the other mixes up the fields.
     */
    protected FreeWriteCategory(Parcel in) {
        typeId = in.readInt();
        name = in.readString();
        bgImage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(typeId);
        dest.writeString(name);
        dest.writeString(bgImage);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android finds this field by name to rebuild instances, so it must stay public static final
     * and be named CREATOR.
     */
    public static final Creator<FreeWriteCategory> CREATOR = new Creator<FreeWriteCategory>() {
        @Override
        public FreeWriteCategory createFromParcel(Parcel in) {
            return new FreeWriteCategory(in);
        }

        @Override
        public FreeWriteCategory[] newArray(int size) {
            return new FreeWriteCategory[size];
        }
    };
}
