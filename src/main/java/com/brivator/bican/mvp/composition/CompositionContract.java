/*
 * Declares the callbacks and RxJava request methods that a composition comment view must supply,
 * plus an empty model. Each request returns an Observable of the BaseJson wrapper. Each default
 * method forwards a second name to one abstract member. An implementor therefore writes only the
 * abstract set, and the defaults reach it. Overriding an abstract target changes every default
 * that forwards to it.
 */
package com.brivator.bican.mvp.composition;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;

import framework.base.BaseListView;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface CompositionContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends BaseListView {
        void onDigResult(int page, boolean isRefresh, String msg);
        void onDeleteResult(boolean b, int position, String msg);
        void showMessage(String message);
        void showComments(List<CompositionCommentListEntity> composition, boolean isRefresh);

        void onCommentSuccess(CompositionCommentListEntity comment);
        void onReplySuccess(CompositionCommentListEntity comment);

        void onCollectResult(int page, boolean isRefresh, String msg);

        Observable<BaseJson> requestComment(String id, int status);

        Observable<BaseJson<Integer>> requestCollect2(String compositionId, String content);

        /**
         * Adds customLink to requestCollect2's arguments. Both forms return an Integer.
         */
        Observable<BaseJson<Integer>> requestReport(String compositionId, String content, String customLink);

        Observable<BaseJson<BasePage<CompositionCommentListEntity>>> requestCommentList(HashMap<String, String> params);

        /**
         * status is a String here, but an int in requestComment.
         */
        Observable<BaseJson> requestCollect(String id, String status);

        Observable<BaseJson> requestDeleteArticle(String id);

        void onCommentFailure(String message);

        // the names CommentPresenter calls the above by
        default Observable<BaseJson<Integer>> postComment(String compositionId, String content) {
            return requestCollect2(compositionId, content);
        }

        default Observable<BaseJson<Integer>> postReplyComment(String compositionId, String content, String replyId) {
            // replyId is passed in requestReport's customLink slot, so an implementor of
            // requestReport receives the reply id there.
            return requestReport(compositionId, content, replyId);
        }

        default Observable<BaseJson<BasePage<CompositionCommentListEntity>>> requestComments(java.util.Map<String, String> params) {
            // Copies into a new HashMap because requestCommentList takes a HashMap. A null map
            // throws NullPointerException in the copy, and later edits to the caller's map do not
            // reach this request.
            return requestCommentList(new HashMap<>(params));
        }

        default Observable<BaseJson> praiseRequest(String id) {
            return requestDeleteArticle(id);
        }

        default Observable<BaseJson> cancelPraiseRequest(String id, int action) {
            // action is passed as requestComment's int status.
            return requestComment(id, action);
        }

        default Observable<BaseJson> reportRequest(String id, String action) {
            return requestCollect(id, action);
        }

        default void onCommentAdded(CompositionCommentListEntity comment) {
            onCommentSuccess(comment);
        }

        default void onReplyAdded(CompositionCommentListEntity comment) {
            onReplySuccess(comment);
        }

        default void showErrorMessage(String message) {
            onCommentFailure(message);
        }

        default void onPraiseResult(boolean success, int position, String message) {
            // success, position and message map to onDeleteResult's b, position and msg in the
            // same order.
            onDeleteResult(success, position, message);
        }

        default void onCancelPraiseResult(int action, boolean success, String message) {
            // action lands in onDigResult's page parameter and success in its isRefresh flag, so
            // an onDigResult implementation reads them under those names.
            onDigResult(action, success, message);
        }

        default void onReportResult(int action, boolean success, String message) {
            // Same mapping as onCancelPraiseResult: action becomes page and success becomes
            // isRefresh in onCollectResult.
            onCollectResult(action, success, message);
        }
    }

    interface Model extends IModel {

    }
}
