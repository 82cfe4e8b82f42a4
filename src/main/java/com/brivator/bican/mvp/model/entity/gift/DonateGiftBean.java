/*
 * Holds a flower id and count and carries them through Parcel between Android components.
 */
package com.brivator.bican.mvp.model.entity.gift;

import android.os.Parcel;
import android.os.Parcelable;

public class DonateGiftBean implements Parcelable {
    private int flowerId;
    private int count;

    /**
     * The no-arg constructor leaves both values at 0.
     */
    public DonateGiftBean() {
    }

    public DonateGiftBean(int flowerId, int count) {
        this.flowerId = flowerId;
        this.count = count;
    }

    /**
     * Reads the two ints in the order writeToParcel writes them; swapping either side would
     * silently swap flowerId and count.
     */
    protected DonateGiftBean(Parcel in) {
        flowerId = in.readInt();
        count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(flowerId);
        dest.writeInt(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DonateGiftBean> CREATOR = new Creator<DonateGiftBean>() {
        @Override
        public DonateGiftBean createFromParcel(Parcel in) {
            return new DonateGiftBean(in);
        }

        @Override
        public DonateGiftBean[] newArray(int size) {
            return new DonateGiftBean[size];
        }
    };
}
