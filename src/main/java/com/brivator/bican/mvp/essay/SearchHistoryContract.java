/*
 * Declares the search history contract. The model loads the history list and deletes one entry by
 * id. The view shows the list or an empty state, removes an item by position, clears everything,
 * or fills the search text with a chosen title. View is an empty alias of
 * SearchHistoryContractView.
 */
package com.brivator.bican.mvp.essay;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.search.SearchHistoryListEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 搜索历史mvp
 */
public interface SearchHistoryContract {
    interface SearchHistoryContractModel extends IModel {
        Observable<BaseJson<List<SearchHistoryListEntity>>> requestSearchHistory();

        Observable<BaseJson> deleteSearchHistory(String id);
    }

    interface View extends SearchHistoryContractView {
    }

    interface SearchHistoryContractView extends IView {
        void showSearchHistory(List<SearchHistoryListEntity> list);

        void showEmptyState();

        void removeHistoryItem(int pos);

        void clearSearchHistory();

        void fillSearchText(String title);
    }
}
