/*
 * Holds one gift kind with its name, picture, unit and price in wenbi, plus several counts and a
 * checked flag, all writable through setters, and carries the whole object through Parcel. The
 * Parcel constructor and writeToParcel must list the ten fields in the same order, with the
 * boolean sent as one byte. Nothing here ties count, own, remainCount and totalCount together, so
 * each one changes only through its own setter.
 */
package com.brivator.bican.mvp.model.entity.gift;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A gift (flower) the user owns or sends: its kind, price in wenbi and the counts chosen.
 */
public class Gift implements Parcelable {
    private int flowerId;
    private String name;
    private String picture;
    private String unit;
    /**
     * The price per the class comment; nothing here multiplies it by count.
     */
    private int currency;
    private int count;
    private int own;
    private int remainCount;
    private int totalCount;
    /**
     * The checked flag is written to the Parcel too, so a selection survives being passed between
     * components.
     */
    private boolean checked;

    public Gift() {
    }

    /**
     * Order: int, three strings, five ints, then the checked byte, exactly as writeToParcel writes
     * them.
     */
    protected Gift(Parcel in) {
        flowerId = in.readInt();
        name = in.readString();
        picture = in.readString();
        unit = in.readString();
        currency = in.readInt();
        count = in.readInt();
        own = in.readInt();
        remainCount = in.readInt();
        totalCount = in.readInt();
        // Any nonzero byte reads as checked; writeToParcel sends only 1 or 0.
        checked = in.readByte() != 0;
    }

    public int getFlowerId() {
        return flowerId;
    }

    public void setFlowerId(int flowerId) {
        this.flowerId = flowerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getOwn() {
        return own;
    }

    public void setOwn(int own) {
        this.own = own;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(flowerId);
        dest.writeString(name);
        dest.writeString(picture);
        dest.writeString(unit);
        dest.writeInt(currency);
        dest.writeInt(count);
        dest.writeInt(own);
        dest.writeInt(remainCount);
        dest.writeInt(totalCount);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Gift> CREATOR = new Creator<Gift>() {
        @Override
        public Gift createFromParcel(Parcel in) {
            return new Gift(in);
        }

        @Override
        public Gift[] newArray(int size) {
            return new Gift[size];
        }
    };
}
