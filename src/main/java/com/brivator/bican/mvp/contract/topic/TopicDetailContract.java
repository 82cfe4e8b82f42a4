/*
 * Declares the topic-detail pair. The model fetches a topic by id and a page of comments from a
 * string parameter map. The BaseListView view shows the detail and the comment list, and it
 * reports errors by load type.
 */
package com.brivator.bican.mvp.contract.topic;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import com.brivator.bican.mvp.model.entity.wirte.TopicDetail;

import framework.base.BaseListView;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface TopicDetailContract {
    interface TopicDetailView extends BaseListView {

        void showTopicDetail(TopicDetail topicDetail);

        /**
         * The view receives the failed load type rather than a message, so it chooses what to show
         * for each load type.
         */
        void showTopicDetailError(int loadType);

        void showTopicComments(List<FoundCompositonListEntity> list, boolean isLoadMore);
    }

    interface TopicDetailModel extends IModel {

        Observable<BaseJson<TopicDetail>> getTopicDetail(String topicId);

        Observable<BaseJson<BasePage<FoundCompositonListEntity>>> getTopicComments(HashMap<String, String> map);
    }

}
