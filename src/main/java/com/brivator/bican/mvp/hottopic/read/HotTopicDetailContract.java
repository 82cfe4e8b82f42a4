/*
 * Covers a hot-topic detail screen. The model loads the topic by id and likes it, replies to,
 * reports and deletes comments, deletes the topic and pages comments by a parameter map. View2, on
 * BaseListView, shows the topic, action and comment outcomes, composition lists, comment pages
 * with a has-more flag, messages and errors. View extends View2 and adapts the inherited
 * setNoMore2 onto its own setNoMore.
 */
package com.brivator.bican.mvp.hottopic.read;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicCommentListEntity;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicDetailEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Description: 热点详情的契约接口类
 */
public interface HotTopicDetailContract {
    interface Model extends IModel {
        Observable<BaseJson<HotTopicDetailEntity>> loadTopicDetail(String topic_id);

        Observable<BaseJson<Integer>> likeTopic(String is_like, String topic_id);

        Observable<BaseJson<Integer>> replyComment(String comment_id, String action, String to_user_id);

        Observable<BaseJson<BasePage<HotTopicCommentListEntity>>> loadComments(HashMap<String, String> params);

        Observable<BaseJson> deleteTopic(String topic_id);

        Observable<BaseJson> reportComment(String content, String topic_id);

        Observable<BaseJson> deleteComment(HashMap<String, String> params);

    }

    /**
     * Implementers of View supply setNoMore and inherit setNoMore2 from the default below, so a
     * call to setNoMore2 through a list-view supertype reaches the same handler.
     */
    interface View extends View2 {
        void setNoMore(boolean noMore);

        /**
         * Forwards the flag unchanged: for example, setNoMore2(true) calls setNoMore(true), so the
         * no-more state is handled in one place.
         */
        @Override
        default void setNoMore2(boolean noMore) {
            setNoMore(noMore);
        }
    }

    interface View2 extends BaseListView {
        void showTopicDetail(HotTopicDetailEntity hotTopicDetailEntity);

        void showActionResult(int action, boolean success, String message);

        void showCommentResult(boolean isSuccess, int sourcePos, String message);

        void showComposition(CompositionCommentListEntity basePageBaseJson);

        void appendComposition(CompositionCommentListEntity compositionCommentListEntity);

        /**
         * Delivers one page of comments together with a flag saying whether more pages follow.
         */
        void showComments(List<HotTopicCommentListEntity> comments, boolean hasMore);

        void showMessageResult(boolean isSuccess, String message);
        void showError(String message);
        void finishLoading();
    }
}
