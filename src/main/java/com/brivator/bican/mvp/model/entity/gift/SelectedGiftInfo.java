/*
 * Records one gift choice (flower id and name, chosen count, price currency, a totalCount and the
 * unit text) and carries it through Parcel. Only count and totalCount can change after
 * construction, and nothing here recomputes one from the other, so setCount leaves totalCount as
 * it was.
 */
package com.brivator.bican.mvp.model.entity.gift;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectedGiftInfo implements Parcelable {
    private int flowerId;
    private String flowerName;
    private int count;
    private int currency;
    private int totalCount;
    private String unit;

    /**
     * The no-arg constructor leaves the numbers at 0 and the strings null.
     */
    public SelectedGiftInfo() {
    }

    public int getFlowerId() {
        return flowerId;
    }

    public String getFlowerName() {
        return flowerName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCurrency() {
        return currency;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Sets all six fields at once, in the same order they are parcelled.
     */
    public SelectedGiftInfo(int flowerId, String flowerName, int count, int currency, int totalCount, String unit) {
        this.flowerId = flowerId;
        this.flowerName = flowerName;
        this.count = count;
        this.currency = currency;
        this.totalCount = totalCount;
        this.unit = unit;
    }

    /**
     * Reads int, string, three ints, string, matching writeToParcel; any reordering would put the
     * name and unit strings in the wrong fields.
     */
    protected SelectedGiftInfo(Parcel in) {
        flowerId = in.readInt();
        flowerName = in.readString();
        count = in.readInt();
        currency = in.readInt();
        totalCount = in.readInt();
        unit = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(flowerId);
        dest.writeString(flowerName);
        dest.writeInt(count);
        dest.writeInt(currency);
        dest.writeInt(totalCount);
        dest.writeString(unit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SelectedGiftInfo> CREATOR = new Creator<SelectedGiftInfo>() {
        @Override
        public SelectedGiftInfo createFromParcel(Parcel in) {
            return new SelectedGiftInfo(in);
        }

        @Override
        public SelectedGiftInfo[] newArray(int size) {
            return new SelectedGiftInfo[size];
        }
    };
}
