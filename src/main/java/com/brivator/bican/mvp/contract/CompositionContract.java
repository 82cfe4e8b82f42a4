/*
 * Defines both sides of the composition detail screen. The model's calls each return an RxJava
 * Observable wrapping the server reply in BaseJson, and the view receives their outcomes through
 * detail, annotation, comment, follow, delete, save and invitation callbacks. The view extends
 * BaseListView, and two default methods route calls onto methods declared here, so an implementer
 * handles the end-of-list flag in setNoMore and invitation notices in showMessage.
 */
package com.brivator.bican.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionAnnotation;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionConclusion;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionDetailInfo;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionRecommandList;
import com.brivator.bican.mvp.model.entity.wirte.SaveArticalResult;
import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface CompositionContract {
    interface View2 extends BaseListView {
        void showStatus(boolean b, String msg);

        void showCompositionDetail(CompositionDetailInfo dateBean);

        void showAnnotations(List<CompositionAnnotation> persons);

        void showComment(CompositionCommentListEntity commentsBean);

        void showCommentList(List<CompositionCommentListEntity> commentsBeans, boolean m);

        /**
         * The two boolean parameters are positional, so swapping them at a call site still
         * compiles.
         */
        void showActionResult(boolean requestType, boolean actionType, String msg);

        void addComment(CompositionCommentListEntity compositionCommentListEntity);

        void updateDetail(CompositionDetailInfo dateBean);


        void showMessage(String message);

        void showFollowResult(boolean requestType, String msg);

        void showDeleteResult(boolean requestType, String msg);

        void hideLoading();

        void closePage();

        void showSaveResult(boolean b, int v, String m);

        void showInvitedResult(int resultType, boolean actionType, String message);

        /**
         * Delivers conclusions, the comment list and recommendations in a single call, together
         * with the isMine flag.
         */
        void showCompositionExtras(List<CompositionConclusion> compositionConclusion, List<CompositionCommentListEntity> compositionCommentList, CompositionRecommandList compositionRecommandList, boolean isMine);

        void showCommentActionResult(int resultType, boolean deleteType, String message);

        void showCommentFailure(String message);

        void toInviteReview();

        void setNoMore(boolean noMore);

        void showFooter(boolean show);

        /**
         * Answers the inherited setNoMore2 hook by forwarding to setNoMore, so the end-of-list
         * state is handled in one method.
         */
        @Override
        default void setNoMore2(boolean noMore) {
            setNoMore(noMore);
        }

        /**
         * Invitation notices reuse the general showMessage path, so they look like any other
         * message unless an implementer overrides this default.
         */
        default void showInviteMessage(String message) {
            showMessage(message);
        }

    }

    /**
     * Every call returns an Observable of a BaseJson envelope; the raw BaseJson type appears where
     * no payload type is declared.
     */
    interface Model extends IModel {
        Observable<BaseJson<CompositionDetailInfo>> getCompositionDetail(String id);

        Observable<BaseJson> updateCompositionStatus(String id, int status);

        Observable<BaseJson<Integer>> getCompositionCount(String numType, String id);

        Observable<BaseJson<Integer>> getCompositionStatistics(String str, String str1, String date);

        /**
         * Paging and filter values travel as string pairs, so numbers such as page indexes must be
         * converted to strings before the call.
         */
        Observable<BaseJson<BasePage<CompositionCommentListEntity>>> getCommentPage(HashMap<String, String> param);

        Observable<BaseJson> deleteComposition(String compositionId);

        Observable<BaseJson> setCommentLikeState(String id, int num);

        Observable<BaseJson> deleteComment(String num, String date);

        Observable<BaseJson> submitComment(HashMap<String, String> params);

        Observable<BaseJson> cancelFollow(String userId);

        Observable<BaseJson> removeRecommend(String compositionId);

        Observable<BaseJson<List<FoundCompositonListEntity>>> getRecommendList(String compositionId);

        /**
         * After content, the four String parameters come in the order title, summary, keywords,
         * coverImgUrl. This differs from the saveArticle in SaveArticleContract, and because all
         * four are Strings, a mixed-up order still compiles.
         */
        Observable<BaseJson<SaveArticalResult>> saveArticle(int userId, String content, int type, String title, String summary, String keywords, String coverImgUrl, int categoryId, int lastedPublish);

        Observable<BaseJson<List<InvitedReport>>> getInvitedReports(int type);

    }
}
