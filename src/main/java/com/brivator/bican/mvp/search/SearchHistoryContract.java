/*
 * Declares the search history screen, which works with two sources of history. The model fetches
 * the list as BaseJson, deletes one entry by keyword, and saves or clears a history list.
 */
package com.brivator.bican.mvp.search;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.search.SearchHistoryListEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SearchHistoryContract {
    interface SearchHistoryView extends IView {
        void showHistoryList(List<SearchHistoryListEntity> mSearchHistoryListDtoList);

        void onHistoryItemClick(int position);

        void fillKeyword(String keyword);

        /**
         * Lets the presenter read the list the view currently holds, for example to pass it to
         * saveHistoryList.
         */
        List<SearchHistoryListEntity> getHistoryList();

        void finishRefresh();

        void finishLoadMore();
    }

    interface SearchHistoryModel extends IModel {
        Observable<BaseJson<List<SearchHistoryListEntity>>> fetchHistoryList();

        Observable<BaseJson> deleteHistory(String keyword);

        /**
         * Runs synchronously, unlike the observable methods, and reports success as a boolean.
         */
        boolean saveHistoryList(List<SearchHistoryListEntity> mSearchHistoryListDtoList);

        void clearHistory();
    }
}
