/*
 * Declares the essay detail page contract. The model fetches the essay, its paged comment list,
 * and the rating and favorite state, and sends likes, reports and comments, each as an Observable
 * of a BaseJson wrapper. The view extends BaseListView, so it keeps the list calls of that base
 * and adds a callback for each result. Its two default methods forward to BaseListView methods, so
 * implementers need only provide the base methods for them.
 */
package com.brivator.bican.mvp.essay;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayCommentListEntity;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayDetailEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;

/**
 * @Description: 优美文章tab详情
 */
public interface BeautifulEssayDetailContract {
    // 优美文章详情页面
    interface BeautifulEssayDetailContractView extends BaseListView {
        void showNoEssay();

        void showMessage(String message);

        void showCommentList(List<BeautifulEssayCommentListEntity> list, boolean refresh);

        void showEssayDetail(BeautifulEssayDetailEntity data);

        void showLikeResult(boolean isSuccess, int type, String message);

        void showFavoriteResult(int tag, boolean isSuccess, String message);

        void showSubmitResult(boolean isSuccess, String message);

        void showReplyAdded(CompositionCommentListEntity listEntity);

        void showComment(CompositionCommentListEntity compositionCommentListEntity);

        void showSubmitError(String msg);

        // the presenter's names for the list calls of BaseListView
        default void setNoMoreData(boolean noMore) {
            // Forwards the same flag to setNoMore2, so callers of either name reach one
            // implementation unless an implementer overrides this default.
            setNoMore2(noMore);
        }

        default void onLoadFinished() {
            // Calls stopRefreshing, so finishing a load is handled exactly as stopRefreshing is
            // unless this default is overridden.
            stopRefreshing();
        }
    }

    interface BeautifulEssayDetailContractModel extends IModel {
        Observable<BaseJson<BeautifulEssayDetailEntity>> requestEssayDetail(@FieldMap HashMap<String, String> params);

        Observable<BaseJson> likeEssay(String id);

        Observable<BaseJson> submitReport(String reason, String mediaId);

        /**
         * Rating and favorite state both come back as BaseJson<Integer>, so the state is a number
         * the receiving side must read. Favorite state takes no media type, unlike rating state.
         */
        Observable<BaseJson<Integer>> requestRatingState(String mediaId, String mediaType, String userId);

        Observable<BaseJson<Integer>> requestFavoriteState(String mediaId, String userId);

        Observable<BaseJson> submitComment(HashMap<String, String> params);

        Observable<BaseJson<BasePage<BeautifulEssayCommentListEntity>>> requestCommentList(HashMap<String, String> params);
    }
}
