/*
 * Drives a topic search screen. The model fetches topic categories for a category id and produces
 * SearchTopic lists from categories, from a name, or from a list of topics. The view shows results
 * through a SearchTopicAdapter, reports whether it is empty or loading, and toggles the list's
 * visibility.
 */
package com.brivator.bican.mvp.contract.freewrite;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;
import com.brivator.bican.mvp.model.entity.wirte.SearchTopic;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;
import com.brivator.bican.mvp.ui.adapter.r.SearchTopicAdapter;

import io.reactivex.Observable;

import java.util.List;

public interface TopicSearchContract {
    interface View2 extends IView {
        void setTopicAdapter(SearchTopicAdapter adapter);

        boolean isEmpty();


        boolean isLoading();

        void hideList();

        void showList();

        /**
         * Errors go through the ordinary IView showMessage path unless an implementer overrides
         * this.
         */
        default void showError(String message) {
            showMessage(message);
        }

        /**
         * Closing the search finishes the view through IView's killMyself.
         */
        default void closeSearch() {
            killMyself();
        }
    }

    interface Model extends IModel {
        Observable<BaseJson<List<FreeWriteCategory>>> getTopicCategories(String categoryId);

        Observable<List<SearchTopic>> searchTopics(List<FreeWriteCategory> categories);

        Observable<List<SearchTopic>> getTopicByName(String name);

        Observable<List<SearchTopic>> getTopicsByList(List<TopicWrite> topics);
    }
}
