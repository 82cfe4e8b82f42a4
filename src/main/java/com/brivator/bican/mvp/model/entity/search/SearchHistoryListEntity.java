/*
 * Holds one search-history entry, a keyword string plus an int id, and joins the ids of a list of
 * entries into a comma-separated string. Two entries are equal when their keyword strings match,
 * whatever their ids.
 */
package com.brivator.bican.mvp.model.entity.search;

import com.brivator.bican.mvp.model.entity.BaseListEntity;

import java.io.Serializable;
import java.util.List;

public class SearchHistoryListEntity extends BaseListEntity implements Serializable {
    private String keyWords;
    private int id ;

    public String getSearchContent() {
        return keyWords;
    }

    public void setSearchContent(String searchConntent) {
        this.keyWords = searchConntent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Any other type or null goes to Object.equals. For two entries only the keywords are
     * compared, so this entry's keyword must be set or a NullPointerException is thrown.
     */
    @Override public boolean equals(Object obj) {
        boolean result;
        if (obj == null || !(obj instanceof SearchHistoryListEntity)) {
            result = super.equals(obj);
        } else {
            SearchHistoryListEntity entity = (SearchHistoryListEntity) obj;
            result = this.getSearchContent().equals(entity.getSearchContent());
        }
        return result;
    }

    /**
     * Appends each id followed by a comma, so ids 3 and 7 give "3,7". A null or empty list gives
     * "".
     */
    public static String getSearchIds(List<SearchHistoryListEntity> searchHistoryItems) {
        if (searchHistoryItems == null) {
            return "";
        }
        StringBuilder ids = new StringBuilder();
        for (SearchHistoryListEntity item : searchHistoryItems) {
            ids.append(item.getId() + ",");
        }
        // drop the trailing separator
        return ids.length() > 0 ? ids.substring(0, ids.length() - 1) : "";
    }
}
