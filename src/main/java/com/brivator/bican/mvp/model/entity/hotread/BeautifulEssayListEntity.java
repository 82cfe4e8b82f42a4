/*
 * Holds one essay list item's fields plus some list logic. Equality compares only id, so list
 * operations that use equals, such as contains or remove, match items by id alone. isNew and
 * setRead share the int field isNew: 0 means new, and setRead stores 1. getSelectedBeautifulIds
 * turns a list into a comma-separated id string.
 */
package com.brivator.bican.mvp.model.entity.hotread;

import java.util.List;

public class BeautifulEssayListEntity {
    private int id;
    private String title;
    private String introduction;
    private int collectionNumber;
    private int commentNumber;
    private int readNumber;
    private String sendDate;
    /**
     * Selection state held on the item; it plays no part in equality.
     */
    private boolean isSelected;
    private String summary;

    /**
     * 0 marks the item as new; setRead stores 1, and setIsNew can store any value.
     */
    private int isNew;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getCollectionNumber() {
        return collectionNumber;
    }

    public void setCollectionNumber(int collectionNumber) {
        this.collectionNumber = collectionNumber;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public int getReadNumber() {
        return readNumber;
    }

    public void setReadNumber(int readNumber) {
        this.readNumber = readNumber;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setRead() {
        this.isNew = 1;
    }

    /**
     * True only for 0; any other value, including the 1 stored by setRead, returns false.
     */
    public boolean isNew() {
        return this.isNew == 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Two items are equal when their ids match, regardless of any other field; e.g. two items
        // with id 7 but different titles are equal.
        if (obj != null && obj instanceof BeautifulEssayListEntity) {
            BeautifulEssayListEntity bee = (BeautifulEssayListEntity) obj;
            return bee.getId() == this.id;
        }
        // Reached for null or any other type; Object's identity check then returns false, since
        // obj cannot be this.
        return super.equals(obj);
    }

    /**
     * Returns "" for a null or empty list, otherwise every item's id joined by commas in list
     * order, e.g. ids 3, 8 and 12 give "3,8,12"; it does not look at isSelected.
     */
    public static String getSelectedBeautifulIds(List<BeautifulEssayListEntity> beautifulEssayListEntities) {
        String ids = "";
        if (beautifulEssayListEntities != null && !beautifulEssayListEntities.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (BeautifulEssayListEntity entity : beautifulEssayListEntities) {
                stringBuilder.append(entity.getId()).append(",");
            }
            int length = stringBuilder.length();
            // Drops the trailing comma appended after the last id; with a non-empty list the
            // builder always holds at least one id and comma, so length is positive here.
            ids = length <= 0 ? "" : stringBuilder.substring(0, stringBuilder.length() - 1);
        }
        return ids;
    }
}
