/*
 * Carries the data of one piece of writing being composed: its topic, article title and content,
 * ids, parent id, its broad write category and whether it was opened from drafts. It is a plain
 * mutable holder with no parcel support. The static helper maps a WriteBigType code to its display
 * label.
 */
package com.brivator.bican.mvp.model.entity.wirte;

public class WriteInfoEntity {
    //话题Id
    String topicTypeId;
    //话题标题
    String topicTitle;
    //文章标题
    String articleTitle;
    //文章内容
    String articleContent;
    //文章Id
    int articleId;
    int parentId;
    //type大分类
    int bigType;

    //是否是来自草稿箱的
    boolean isFromDraft;

    public String getTopicTypeId() {
        return topicTypeId;
    }

    public void setTopicTypeId(String topicTypeId) {
        this.topicTypeId = topicTypeId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    /**
     * The parameters list bigType before parentId, while the fields are declared the other way
     * round. Both are ints, so swapping the two arguments compiles and stores them in the wrong
     * fields.
     */
    public WriteInfoEntity(String topicTypeId, String topicTitle, String articleTitle, String articleContent, int articleId, int bigType, int parentId,boolean isFromDraft) {
        this.topicTypeId = topicTypeId;
        this.topicTitle = topicTitle;
        this.articleTitle = articleTitle;
        this.articleContent = articleContent;
        this.articleId = articleId;
        this.parentId = parentId;
        this.bigType = bigType;
        this.isFromDraft = isFromDraft;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getBigType() {
        return bigType;
    }

    public void setBigType(int bigType) {
        this.bigType = bigType;
    }

    public boolean isFromDraft() {
        return isFromDraft;
    }

    public void setFromDraft(boolean fromDraft) {
        isFromDraft = fromDraft;
    }

    /**
     * Returns the label for codes 1, 2 and 3 and an empty string for any other value. For example,
     * 2 gives the TONGTI_PK label and 0 gives "".
     */
    public static String getBigTypeNameFromBigType(int bigType){
        String bigTypeName = "";
        switch (bigType){
            case WriteBigType.FREE_WRITE:
                bigTypeName="自由写";
                break;
            case WriteBigType.TONGTI_PK:
                bigTypeName="同题PK";
                break;
            case WriteBigType.YANXUE_WRITE:
                bigTypeName="研学写作";
                break;
            default:
                break;

        }
        return bigTypeName;
    }

    /**
     * Constants in an interface are implicitly public static final, which is what lets them serve
     * as the case labels in the switch above.
     */
    public interface WriteBigType{
        //自由写
        int FREE_WRITE = 1;
        //同题PK
        int TONGTI_PK = 2;
        //研学写作
        int YANXUE_WRITE = 3;
    }
}
