/*
 * Represents one annotation on a composition: who wrote it, the article it belongs to, the quoted
 * source text, the comment text, two int text positions, a send date and a role. It implements
 * Parcelable, so writeToParcel and the Parcel constructor must move the same fields in the same
 * order.
 */
package com.brivator.bican.mvp.model.entity.view_composition;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivator.bican.mvp.model.entity.BaseListEntity;

/**
 * Description : 点评内容对象
 */

public class CompositionAnnotation extends BaseListEntity implements Parcelable {
    private int annotationId;
    private int userId;
    private String nickname;
    private String firstname;
    private int articleId;
    private String sourceTxt;
    private String content;
    /**
     * startTxt and endTxt are stored as received and are not checked against sourceTxt or against
     * each other.
     */
    private int startTxt;
    private int endTxt;
    private String sendDate ;
    private int role;

    public int getAnnotationId() {
        return annotationId;
    }

    public void setAnnotationId(int annotationId) {
        this.annotationId = annotationId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public String getSourceTxt() {
        return sourceTxt;
    }

    public void setSourceTxt(String sourceTxt) {
        this.sourceTxt = sourceTxt;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStartTxt() {
        return startTxt;
    }

    public void setStartTxt(int startTxt) {
        this.startTxt = startTxt;
    }

    public int getEndTxt() {
        return endTxt;
    }

    public void setEndTxt(int endTxt) {
        this.endTxt = endTxt;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * Declared explicitly because the Parcel constructor below would otherwise remove Java's
     * implicit no-argument constructor.
     */
    public CompositionAnnotation() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the fields declared in this class, in this order: int, int, string, string, int,
     * string, string, int, int, string, int. Nothing inherited from BaseListEntity is written, so
     * those values are not carried through a parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.annotationId);
        dest.writeInt(this.userId);
        dest.writeString(this.nickname);
        dest.writeString(this.firstname);
        dest.writeInt(this.articleId);
        dest.writeString(this.sourceTxt);
        dest.writeString(this.content);
        dest.writeInt(this.startTxt);
        dest.writeInt(this.endTxt);
        dest.writeString(this.sendDate);
        dest.writeInt(this.role);
    }

    /**
     * Reads back in the same order. Swapping two reads of the same kind, such as nickname and
     * firstname, would quietly exchange their values. Moving an int read past a string read would
     * shift every later field.
     */
    protected CompositionAnnotation(Parcel in) {
        this.annotationId = in.readInt();
        this.userId = in.readInt();
        this.nickname = in.readString();
        this.firstname = in.readString();
        this.articleId = in.readInt();
        this.sourceTxt = in.readString();
        this.content = in.readString();
        this.startTxt = in.readInt();
        this.endTxt = in.readInt();
        this.sendDate = in.readString();
        this.role = in.readInt();
    }

    /**
     * Android uses this CREATOR to unmarshal annotations. It rebuilds each one through the
     * protected Parcel constructor and sizes arrays for newArray.
     */
    public static final Creator<CompositionAnnotation> CREATOR = new Creator<CompositionAnnotation>() {
        @Override
        public CompositionAnnotation createFromParcel(Parcel source) {
            return new CompositionAnnotation(source);
        }

        @Override
        public CompositionAnnotation[] newArray(int size) {
            return new CompositionAnnotation[size];
        }
    };
}
