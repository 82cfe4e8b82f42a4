/*
 * Declares the topic-list pair: the model returns a page of topics from a string parameter map,
 * and the BaseListView view shows the page or an error.
 */
package com.brivator.bican.mvp.contract.topic;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;

import framework.base.BaseListView;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface TopicListContract {
    interface TopicListView extends BaseListView {

        void showTopicList(List<TopicWrite> topicWrites, boolean isLoadMore);

        /**
         * As in TopicDetailContract, an error carries only the load type and no message.
         */
        void showTopicListError(int loadType);
    }

    interface TopicListModel extends IModel {

        Observable<BaseJson<BasePage<TopicWrite>>> getTopicList(HashMap<String, String> map);
    }
}
