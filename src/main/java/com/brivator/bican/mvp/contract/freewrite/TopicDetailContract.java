/*
 * Loads a topic's detail by id for a view that shows it, accepts an image adapter for the detail,
 * and can hide it.
 */
package com.brivator.bican.mvp.contract.freewrite;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.wirte.TopicDetail;
import com.brivator.bican.mvp.ui.adapter.r.TopicDetailImgAdapter;

import io.reactivex.Observable;

import java.util.List;

public interface TopicDetailContract {
    interface View2 extends IView {
        void showTopicDetail(TopicDetail detail);

        void setTopicDetailAdapter(TopicDetailImgAdapter adapter);

        void hideDetail();
    }

    interface Model extends IModel {
        Observable<BaseJson<TopicDetail>> getTopicDetail(String topicId);

        /**
         * Unlike getTopicDetail, this returns a plain String rather than an Observable, so it runs
         * on the caller's thread.
         */
        String joinTopicNames(List<String> names);
    }
}
