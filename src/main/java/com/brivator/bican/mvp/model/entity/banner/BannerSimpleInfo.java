/*
 * Banner item carrying an id, a picture, a numeric type, two target ids and a web address, plus
 * two static dispatchers that turn a banner's type into a call on AppRouter. The same type field
 * is read against two numbering schemes. indexBannerDoAction uses the BANNER_TYPE_ constants and
 * takes most target ids from readId, while famousBannerDoAction uses the FAMOUS_BANNER_TYPE_
 * constants and takes them from articleId; both pass bannerId for a plain banner page. The class
 * is also a Parcelable whose constructor reads the six fields back in the order writeToParcel
 * writes them.
 */
package com.brivator.bican.mvp.model.entity.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;

public class BannerSimpleInfo implements Parcelable {
    /**
     * Type codes for indexBannerDoAction. Their values overlap the FAMOUS_BANNER_TYPE_ set with
     * different meanings, so a type value only means something alongside the dispatcher it is
     * given to.
     */
    public static final int BANNER_TYPE_BANNER = 0;
    public static final int BANNER_TYPE_HOT_TOPIC = 1;
    public static final int BANNER_TYPE_TEACHER_DETAIL = 2;
    public static final int BANNER_TYPE_TEACHER_ARTICLE_DETAIL = 3;
    public static final int BANNER_TYPE_TEACHER_COURSE_DETAIL = 4;
    public static final int BANNER_TYPE_ACTIVITY = 5;
    public static final int BANNER_TYPE_BEAUTIFUL_ESSAY_LIST = 6;
    public static final int BANNER_TYPE_BEAUTIFUL_ESSAY_DETAIL = 7;
    public static final int BANNER_TYPE_BULLETIN_DETAIL = 8;
    public static final int BANNER_TYPE_OTHER = 9;
    public static final int BANNER_TYPE_NO_ACTION = 10;
    public static final int BANNER_TYPE_NAME_DETAIL = 11;
    public static final int BANNER_TYPE_ONTEACHER_HOME = 12;

    private int bannerId;
    private String picture;
    /**
     * Compared against one of the two type-code sets; a value matching no case makes either
     * dispatcher return without navigating.
     */
    private int type;
    /**
     * Target id read by indexBannerDoAction, while famousBannerDoAction reads articleId for the
     * same purpose.
     */
    private int readId;
    private int articleId;
    private String htmlAddress;

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getReadId() {
        return readId;
    }

    public void setReadId(int readId) {
        this.readId = readId;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public String getHtmlAddress() {
        return htmlAddress;
    }

    public void setHtmlAddress(String htmlAddress) {
        this.htmlAddress = htmlAddress;
    }

    public BannerSimpleInfo() {
    }

    /**
     * Type codes for famousBannerDoAction. For example, 1 means a plain banner here but a hot
     * topic in the index set, while 2, 3, 4, 6 and 7 have the same meaning in both sets.
     */
    public static final int FAMOUS_BANNER_TYPE_NO_TACTION = 0;
    public static final int FAMOUS_BANNER_TYPE_BANNER = 1;
    public static final int FAMOUS_BANNER_TYPE_TEACHER_DETAIL = 2;
    public static final int FAMOUS_BANNER_TYPE_TEACHER_ARTICLE_DETAIL = 3;
    public static final int FAMOUS_BANNER_TYPE_TEACHER_COURSE_DETAIL = 4;
    public static final int FAMOUS_BANNER_TYPE_HOT_TOPIC = 5;
    public static final int FAMOUS_BANNER_TYPE_BEAUTIFUL_ESSAY_LIST = 6;
    public static final int FAMOUS_BANNER_TYPE_BEAUTIFUL_ESSAY_DETAIL = 7;
    public static final int FAMOUS_BANNER_TYPE_OTHER = 8;

    /**
     * Opens the screen for a banner under the famous-teacher numbering. A null banner, an unknown
     * type, and the no-action and course-detail codes all return without navigating.
     */
    public static void famousBannerDoAction(BannerSimpleInfo bannerSimpleInfo) {
        if (bannerSimpleInfo == null) return;
        switch (bannerSimpleInfo.getType()) {
            case BannerSimpleInfo.FAMOUS_BANNER_TYPE_NO_TACTION:
                break;
            case BannerSimpleInfo.FAMOUS_BANNER_TYPE_BANNER:
                // The id becomes a string by concatenation, so bannerId 42 is passed as "42"; the
                // second argument is 1 here, where the index dispatcher passes 0.
                AppRouter.openBanner(bannerSimpleInfo.getBannerId() + "", 1);
                break;
            case BannerSimpleInfo.FAMOUS_BANNER_TYPE_TEACHER_DETAIL:
                AppRouter.openFamousTeacherDetail(bannerSimpleInfo.getArticleId() + "");
                break;
            case BannerSimpleInfo.FAMOUS_BANNER_TYPE_TEACHER_ARTICLE_DETAIL:
                AppRouter.openTeacherEssayDetail(bannerSimpleInfo.getArticleId());
                break;
            case BannerSimpleInfo.FAMOUS_BANNER_TYPE_TEACHER_COURSE_DETAIL:
                break;
            // This label is the index-set constant 12, which matches no famous code, so a type of
            // 12 lands here and does nothing.
            case BannerSimpleInfo.BANNER_TYPE_ONTEACHER_HOME:
                break;
            case BannerSimpleInfo.FAMOUS_BANNER_TYPE_HOT_TOPIC:
                // Hot topics open with mode 0; the index dispatcher uses the same call with mode 1
                // for its activity banners.
                AppRouter.openHotTopicDetailWithType(bannerSimpleInfo.getArticleId() + "", 0);
                break;
            case BannerSimpleInfo.FAMOUS_BANNER_TYPE_BEAUTIFUL_ESSAY_LIST:
                AppRouter.openHotRead(1);
                break;
            case BannerSimpleInfo.FAMOUS_BANNER_TYPE_BEAUTIFUL_ESSAY_DETAIL:
                AppRouter.openBeautifulEssayDetail(bannerSimpleInfo.getArticleId() + "", false,"");
                break;
            case BannerSimpleInfo.FAMOUS_BANNER_TYPE_OTHER:
                // Web banners ignore both ids and pass the page address together with the picture
                // string.
                AppRouter.openWebView(bannerSimpleInfo.getHtmlAddress(), bannerSimpleInfo.getPicture());
                break;
        }
    }
    /**
     * Opens the screen for a home-index banner, taking target ids from readId. A null banner, an
     * unknown type, and the no-action and course-detail codes all return without navigating.
     */
    public static void indexBannerDoAction(BannerSimpleInfo bannerSimpleInfo) {
        if (bannerSimpleInfo == null) return;
        switch (bannerSimpleInfo.getType()) {
            case BannerSimpleInfo.BANNER_TYPE_NO_ACTION:
                break;
            case BannerSimpleInfo.BANNER_TYPE_BANNER:
                AppRouter.openBanner(bannerSimpleInfo.getBannerId() + "", 0);
                break;
            case BannerSimpleInfo.BANNER_TYPE_HOT_TOPIC:
                AppRouter.openHotTopicDetailWithType(bannerSimpleInfo.getReadId() + "", 0);
                break;
            case BannerSimpleInfo.BANNER_TYPE_TEACHER_DETAIL:
                AppRouter.openFamousTeacherDetail(bannerSimpleInfo.getReadId() + "");
                break;
            case BannerSimpleInfo.BANNER_TYPE_TEACHER_ARTICLE_DETAIL:
                // The essay and bulletin routes take the int id directly, while most other routes
                // here receive it as a string.
                AppRouter.openTeacherEssayDetail(bannerSimpleInfo.getReadId());
                break;
            case BannerSimpleInfo.BANNER_TYPE_TEACHER_COURSE_DETAIL:
                break;
            case BannerSimpleInfo.BANNER_TYPE_ACTIVITY:
                // Activity banners reuse the hot-topic screen with mode 1 instead of 0, so a
                // type-5 banner with readId 7 opens topic "7" in mode 1.
                AppRouter.openHotTopicDetailWithType(bannerSimpleInfo.getReadId() + "", 1);
                break;
            case BannerSimpleInfo.BANNER_TYPE_BEAUTIFUL_ESSAY_DETAIL:
                AppRouter.openBeautifulEssayDetail(bannerSimpleInfo.getReadId() + "",false,"");
                break;
            case BannerSimpleInfo.BANNER_TYPE_BEAUTIFUL_ESSAY_LIST:
                AppRouter.openHotRead(1);
                break;
            case BannerSimpleInfo.BANNER_TYPE_BULLETIN_DETAIL:
                AppRouter.openBulletinDetail(bannerSimpleInfo.getReadId());
                break;
            case BannerSimpleInfo.BANNER_TYPE_OTHER:
                AppRouter.openWebView(bannerSimpleInfo.getHtmlAddress(), bannerSimpleInfo.getPicture());
                break;
            case BannerSimpleInfo.BANNER_TYPE_NAME_DETAIL:
                // readId is wrapped, in string form, as the type id of a new TopicWrite, and that
                // object is what the named composition list receives.
                TopicWrite topicWrite = new TopicWrite();
                topicWrite.setTypeId(bannerSimpleInfo.getReadId()+"");
                AppRouter.openNamedCompositionList(topicWrite);
                break;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is a contract with the Parcel constructor below: four ints and two strings
     * in this exact sequence. Any new field must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bannerId);
        dest.writeString(this.picture);
        dest.writeInt(this.type);
        dest.writeInt(this.readId);
        dest.writeInt(this.articleId);
        dest.writeString(this.htmlAddress);
    }

    /**
     * Values are read by position, so reading in any order other than the write order would
     * silently put them into the wrong fields.
     */
    protected BannerSimpleInfo(Parcel in) {
        this.bannerId = in.readInt();
        this.picture = in.readString();
        this.type = in.readInt();
        this.readId = in.readInt();
        this.articleId = in.readInt();
        this.htmlAddress = in.readString();
    }

    public static final Parcelable.Creator<BannerSimpleInfo> CREATOR = new Parcelable.Creator<BannerSimpleInfo>() {
        @Override
        public BannerSimpleInfo createFromParcel(Parcel source) {
            return new BannerSimpleInfo(source);
        }

        @Override
        public BannerSimpleInfo[] newArray(int size) {
            return new BannerSimpleInfo[size];
        }
    };
}
