/*
 * Holds a topic list entry as both a plain data holder and a Parcelable, so a topic can be handed
 * between screens through a Parcel. writeToParcel writes six strings and then two ints, and the
 * protected constructor, reached through CREATOR, reads them back in the same order. Only typeId
 * and clicks can be changed after creation.
 */
package com.brivator.bican.mvp.model.entity.wirte;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

/**
 * A named topic (proposition) in the named-composition list.
 */
@Keep
public class TopicWrite implements Parcelable {
    /**
     * typeId is a String here, unlike the int type ids of the other entities, so it travels
     * through writeString and readString.
     */
    private String typeId;
    private String title;
    private String summary;
    private String picture;
    private String provider;
    private String source;
    private int clicks;
    private int articleCount;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getPicture() {
        return picture;
    }

    public String getProvider() {
        return provider;
    }

    public String getSource() {
        return source;
    }

    public int getClicks() {
        return clicks;
    }

    /**
     * clicks has a setter, so a caller can update the stored count in place without rebuilding the
     * object.
     */
    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public TopicWrite() {
    }

    /**
     * Must mirror writeToParcel exactly: six readString calls, then clicks and articleCount as
     * ints. Any mismatch shifts every later field.
     */
    protected TopicWrite(Parcel in) {
        typeId = in.readString();
        title = in.readString();
        summary = in.readString();
        picture = in.readString();
        provider = in.readString();
        source = in.readString();
        clicks = in.readInt();
        articleCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(typeId);
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeString(picture);
        dest.writeString(provider);
        dest.writeString(source);
        dest.writeInt(clicks);
        dest.writeInt(articleCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by name when unparcelling; newArray returns an array of the
     * given size filled with nulls.
     */
    public static final Creator<TopicWrite> CREATOR = new Creator<TopicWrite>() {
        @Override
        public TopicWrite createFromParcel(Parcel in) {
            return new TopicWrite(in);
        }

        @Override
        public TopicWrite[] newArray(int size) {
            return new TopicWrite[size];
        }
    };
}
