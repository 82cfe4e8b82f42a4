/*
 * Carries one recommended article record: ids for the article, its parent, the author and two
 * levels of category, plus display strings for the nickname, category names, title and
 * recommendation date. Apart from getters and setters, the only logic is getTypeStr, which joins
 * the two category names for display. @Keep asks code shrinking not to remove or rename the class.
 */
package com.brivator.bican.mvp.model.entity.recommend;

import android.support.annotation.Keep;

import framework.tools.TextDateUtils;

@Keep
public class RecommendedArticleEntity {
    private int articleId;
    private int parentId;
    private int userId;
    private int bigTypeId;
    /**
     * TypeId starts with a capital letter, unlike the other fields, while its accessors are
     * getTypeId and setTypeId. Bean-style access therefore sees a property named typeId, but the
     * raw field name is TypeId.
     */
    private int TypeId;
    private String memberNickname;
    private String bigTypeName;
    private String typeName;

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getBigTypeId() {
        return bigTypeId;
    }

    public void setBigTypeId(int bigTypeId) {
        this.bigTypeId = bigTypeId;
    }

    public int getTypeId() {
        return TypeId;
    }

    public void setTypeId(int typeId) {
        TypeId = typeId;
    }

    public String getMemberNickname() {
        return memberNickname;
    }

    public void setMemberNickname(String memberNickname) {
        this.memberNickname = memberNickname;
    }

    public String getBigTypeName() {
        return bigTypeName;
    }

    public void setBigTypeName(String bigTypeName) {
        this.bigTypeName = bigTypeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getRecommendDate() {
        return recommendDate;
    }

    public void setRecommendDate(String recommendDate) {
        this.recommendDate = recommendDate;
    }

    /**
     * articleTitle and recommendDate are declared after their accessors; placement has no effect.
     */
    private String articleTitle;
    /**
     * recommendDate is stored as an unparsed String; nothing in this class reads it as a date.
     */
    private String recommendDate;

    /**
     * bigTypeName must be non-null, because new StringBuffer(null) throws NullPointerException.
     * The result is bigTypeName alone when typeName is blank, else bigTypeName + "-" + typeName.
     * For example, "A" and "B" give "A-B"; "A" and null give "A".
     */
    public String getTypeStr() {
        StringBuffer typeStr = new StringBuffer(bigTypeName);
        if (!TextDateUtils.isBlank(typeName)) {
            typeStr.append("-");
            typeStr.append(typeName);
        }
        return typeStr.toString();
    }

}
