/*
 * Drives the composition detail screen: it loads an article together with a comment page and
 * recommendations, pages further comments, and runs single-request actions whose results go to the
 * view's callbacks. Every request has the same shape: a model Observable is composed with a
 * lifecycle binding on mRootView and subscribed with a LoadingErrorSubscriber whose onNext
 * delegates to a named handler method. loadCompositionDetail and loadComments share the params map
 * and the pageNum counter, so a refresh in either restarts paging for both. After a page with
 * comments, pageNum advances only while the reported page count is larger than it.
 */
package com.brivator.bican.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.R;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.contract.CompositionContract;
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

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;
import framework.tools.TextDateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity-scoped, so one presenter and its paging state serve the whole screen component.
 */
@ActivityScope
public class CompositionDetailPresenter extends BasePresenter<CompositionContract.Model, CompositionContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader httpHandler;
    private com.jess.arms.integration.AppManager appManager;
    /**
     * Comments are requested pageSize rows at a time; pageNum is the next page to ask for,
     * starting at 1 and reset to 1 on every refresh.
     */
    private int pageSize = 10;
    private int pageNum = 1;

    /**
     * Created lazily by the first load and reused; each load overwrites pageStart, pageRows and
     * articleId, so no stale value survives between the two paging methods.
     */
    private HashMap<String, String> params;

    @Inject
    public CompositionDetailPresenter(CompositionContract.Model model, CompositionContract.View2 rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.httpHandler = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Releases the error handler, application, image loader and app manager after the base
     * teardown so the presenter no longer references them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.httpHandler = null;
        this.application = null;
    }

    /**
     * With isRefresh true the comment page restarts at 1; otherwise the page held in pageNum is
     * requested alongside the article and recommendations.
     */
    public void loadCompositionDetail(String id, final boolean isRefresh){
        if(params==null)params = new HashMap<>();
        if (isRefresh)  pageNum = 1;
        // Numbers are sent as strings: pageNum 2 and pageSize 10 become pageStart "2" and pageRows
        // "10".
        params.put("pageStart", ""+pageNum);
        params.put("pageRows", ""+pageSize);
        params.put("articleId", id);
        // combineLatest waits until all three sources have emitted once, and calls the combiner
        // again whenever any of them emits later, always with the latest value of each.
        Observable.combineLatest(mModel.getCompositionDetail(id), mModel.getCommentPage(params), mModel.getRecommendList(id), new Function3<BaseJson<CompositionDetailInfo>, BaseJson<BasePage<CompositionCommentListEntity>>, BaseJson<List<FoundCompositonListEntity>>, BaseJson<CompositionDetailInfo>>() {
            @Override
            public BaseJson<CompositionDetailInfo> apply(@NonNull BaseJson<CompositionDetailInfo> detail, @NonNull BaseJson<BasePage<CompositionCommentListEntity>> comments, @NonNull BaseJson<List<FoundCompositonListEntity>> recommands) throws Exception {
                // Comments and recommendations are merged into the detail object only when both
                // the detail and the comment page succeeded; a failed recommendation request
                // becomes a null list rather than failing the screen. The detail response is
                // returned either way, so its own success flag decides what the handler shows.
                if (detail.isSuccess() && comments.isSuccess()) {//请求成功
                    List<FoundCompositonListEntity> recommendList = recommands.isSuccess()? recommands.getData() : null;
                    CompositionDetailInfo data = detail.getData();
                    if(data != null){
                        BasePage<CompositionCommentListEntity> commentListEntityBasePage = comments.getData();
                        data.setCompositionCommentListEntities(commentListEntityBasePage.getList());
                        data.setPages(commentListEntityBasePage.getPages());
                        data.setRecommandCompositionList(recommendList);
                    }
                }
                return detail;
            }
        }).compose(RxLifecycleUtils.<BaseJson<CompositionDetailInfo>>bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<CompositionDetailInfo>>(application, errorHandler, mRootView, true) {
            @Override
            public void onNext(@NonNull BaseJson<CompositionDetailInfo> response) {
                handleDetail(response);
            }

            // Chooses between showing the article and closing the page; stopRefreshing runs at the
            // end whichever branch is taken.
            public void handleDetail(@NonNull BaseJson<CompositionDetailInfo> response){
                if(response.isSuccess()){
                    CompositionDetailInfo compositionDetailInfo = response.getData();
                    // Missing data or empty content is treated as a deleted article, and the page
                    // is closed instead of shown.
                    if(compositionDetailInfo != null && !TextUtils.isEmpty(compositionDetailInfo.getContent())){
                        List<CompositionAnnotation> annotations = compositionDetailInfo.getArticleAnnotationList();
                        List<CompositionConclusion> conclusions = compositionDetailInfo.getArticleConclusionList();
                        List<CompositionCommentListEntity> comments = compositionDetailInfo.getCompositionCommentListEntities();
                        List<FoundCompositonListEntity> recommands = compositionDetailInfo.getRecommandCompositionList();

                        mRootView.showCompositionDetail(compositionDetailInfo);
                        mRootView.showAnnotations(annotations);
                        mRootView.updateDetail(compositionDetailInfo);

                        // Recommendations are wrapped only when non-empty; otherwise the view
                        // receives null for them.
                        CompositionRecommandList compositionRecommandList = null;
                        if(recommands!=null && !recommands.isEmpty()){
                            compositionRecommandList = new CompositionRecommandList();
                            compositionRecommandList.setRecommandCompositonListEntityList(recommands);
                        }

                        // Each conclusion is stamped with the article's user id and title before
                        // being handed to the view.
                        if(conclusions != null && !conclusions.isEmpty()){
                            for (CompositionConclusion conclusion : conclusions) {
                                conclusion.setArticleUserId(compositionDetailInfo.getUserId());
                                conclusion.setArticleTitle(compositionDetailInfo.getTitle());
                            }
                        }
                        mRootView.showCompositionExtras(conclusions, comments, compositionRecommandList, isRefresh);

                        // Paging example: pageNum 1 with a page count of 3 moves pageNum to 2 and
                        // allows more; when pageNum already equals the page count it stays put and
                        // setNoMore2(true) ends paging.
                        if(comments != null && comments.size()>0){
                            if(compositionDetailInfo.getPages().getPageCount()>pageNum){
                                pageNum++;
                                mRootView.setNoMore2(false);
                            }else{
                                mRootView.setNoMore2(true);
                            }
                        }else{//无评论
                            mRootView.setNoMore2(true);
                        }
                    }else{//如果已经删除
                        mRootView.closePage();
                    }
                }else if(response.isUnSuccessWith2005()){
                    mRootView.closePage();
                }
                mRootView.stopRefreshing();
            }
        });
    }

    /**
     * Fetches only a comment page with the shared params and pageNum, so comments can be refreshed
     * or extended without reloading the article.
     */
    public void loadComments(String id, final boolean isRefresh){
        if(params==null)params = new HashMap<>();
        if (isRefresh)  pageNum = 1;
        params.put("pageStart", ""+pageNum);
        params.put("pageRows", ""+pageSize);
        params.put("articleId", id);
        mModel.getCommentPage(params).compose(RxLifecycleUtils.<BaseJson<BasePage<CompositionCommentListEntity>>>bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<CompositionCommentListEntity>>>(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(@NonNull BaseJson<BasePage<CompositionCommentListEntity>> response) {
                        handleComments(response);
                    }

                    public void handleComments(@NonNull BaseJson<BasePage<CompositionCommentListEntity>> response){
                        if(response.isSuccess()){
                            BasePage<CompositionCommentListEntity> basePage = response.getData();
                            // A successful response must carry a page object; the list inside may
                            // be null or empty, in which case paging is marked finished.
                            List<CompositionCommentListEntity> data = basePage.getList();

                            // The list reaches the view before pageNum changes, with isRefresh
                            // passed through unchanged.
                            mRootView.showCommentList(data,isRefresh);

                            if(data != null && data.size()>0){
                                // Same rule as the detail load: pageNum advances only while the
                                // reported page count exceeds it.
                                if(basePage.getPages().getPageCount()>pageNum){
                                    pageNum++;
                                    mRootView.setNoMore2(false);
                                }else{
                                    mRootView.setNoMore2(true);
                                }
                            }else{//无评论
                                mRootView.setNoMore2(true);
                            }
                        }
                        // Runs for successful and unsuccessful responses alike.
                        mRootView.stopRefreshing();

                    }
                });
    }

    /**
     * Sends the article id and status to updateCompositionStatus; the captured status is echoed to
     * the view together with the success flag and message.
     */
    public void praiseComposition(String articleId, final int status){
        mModel.updateCompositionStatus(articleId, status)
                .compose(RxLifecycleUtils.<BaseJson>bindLifecycle(mRootView))
            .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView,true) {
            @Override
            public void onNext(@NonNull BaseJson baseJson) {
               handlePraise(baseJson);
            }
            public void handlePraise( @NonNull BaseJson baseJson){
                mRootView.showInvitedResult(status, baseJson.isSuccess(), baseJson.getMsg());
            }
        });
    }

    /**
     * Sends the comment id and likeState to setCommentLikeState and reports that same likeState
     * back with the outcome.
     */
    public void cancelPraise(String commentId, final int likeState){
        mModel.setCommentLikeState(commentId, likeState)
                .compose(RxLifecycleUtils.<BaseJson>bindLifecycle(mRootView))
            .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView,true) {
            @Override
            public void onNext(@NonNull BaseJson baseJson) {
                handleCancelPraise(baseJson);
            }

            public void handleCancelPraise(@NonNull BaseJson baseJson){
                mRootView.showCommentActionResult(likeState,baseJson.isSuccess(),baseJson.getMsg());
            }
        });
    }

    /**
     * Sends the article id as a string and the text through getCompositionCount; on success the
     * returned integer becomes the comment's id and the caller's own object is shown.
     */
    public void saveComment(final CompositionCommentListEntity comment){
        mModel.getCompositionCount(comment.getArticleId() + "", comment.getContent())
                .compose(RxLifecycleUtils.<BaseJson<Integer>>bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<Integer>>(application, errorHandler, mRootView,true) {
            @Override
            public void onNext(@NonNull BaseJson<Integer> baseJson) {
                handleSaveComment(baseJson);
            }

            public void handleSaveComment(@NonNull BaseJson<Integer> baseJson){
                if(baseJson.isSuccess()){
                    comment.setId(baseJson.getData());
                    mRootView.showComment(comment);
                }else{
                    // A blank server message is replaced with AppConstants' text for the response
                    // status before the failure is shown.
                    if (TextDateUtils.isBlank(baseJson.getMsg())) {
                        baseJson.setMsg(AppConstants.getErrorMessage(baseJson.getStatus()));
                    }
                    mRootView.showCommentFailure(baseJson.getMsg());
                }
            }
        });
    }

    /**
     * Works like saveComment but also sends the id of the comment being replied to, so
     * getReplayComment() must not return null; a created reply goes to addComment instead of
     * showComment.
     */
    public void replyComment(final CompositionCommentListEntity comment){
        mModel.getCompositionStatistics(comment.getArticleId() + "", comment.getContent(), comment.getReplayComment().getId()+"")
                .compose(RxLifecycleUtils.<BaseJson<Integer>>bindLifecycle(mRootView))
                    .subscribe(new LoadingErrorSubscriber<BaseJson<Integer>>(application, errorHandler, mRootView,true) {
            @Override
            public void onNext(@NonNull BaseJson<Integer> baseJson) {
                handleReplyComment(baseJson);
            }

            public void handleReplyComment(@NonNull BaseJson<Integer> baseJson){
                if(baseJson.isSuccess()){
                    comment.setId(baseJson.getData());
                    mRootView.addComment(comment);
                }else{
                    if (TextDateUtils.isBlank(baseJson.getMsg())) {
                        baseJson.setMsg(AppConstants.getErrorMessage(baseJson.getStatus()));
                    }
                    mRootView.showCommentFailure(baseJson.getMsg());
                }
            }
        });
    }

    /**
     * Calls deleteComposition for the article and reports success, the caller's list position and
     * the message to showSaveResult.
     */
    public void cancelCollect(String articleId, final int position){
        mModel.deleteComposition(articleId)
                .compose(RxLifecycleUtils.<BaseJson>bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView,true) {
            @Override
            public void onNext(@NonNull BaseJson baseJson) {
                handleCancelCollect(baseJson);
            }

            public void handleCancelCollect(@NonNull BaseJson baseJson){
                mRootView.showSaveResult(baseJson.isSuccess(), position, baseJson.getMsg());
            }
        });
    }

    /**
     * Calls deleteComment with two empty arguments; the handler below ignores the response.
     */
    public void pingServer(){
        mModel.deleteComment("","")
                .compose(RxLifecycleUtils.<BaseJson>bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView,false) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        handlePing(baseJson);
                    }

                    public void handlePing(@NonNull BaseJson baseJson){

                    }
                });
    }


    /**
     * Calls cancelFollow for the user and reports the success flag together with the caller's
     * canFollow value to showActionResult.
     */
    public void loadFollowState(String userId, final boolean canFollow){
        mModel.cancelFollow(userId)
                .compose(RxLifecycleUtils.<BaseJson>bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView,true) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        handleFollowState(baseJson);
                    }
                    public void handleFollowState(@NonNull BaseJson baseJson){
                        mRootView.showActionResult(baseJson.isSuccess(),canFollow, baseJson.getMsg());
                    }
                });
    }

    /**
     * Sends the entity's fields to saveArticle; the word count is computed from its content with
     * TextDateUtils.countWords and sent as a string.
     */
    public void saveComposition(CompositionDetailInfo entity, int categoryId, int status){
        mModel.saveArticle(entity.getBigTypeId(), entity.getTypeId()+"", categoryId, entity.getTitle(), "", entity.getContent(), TextDateUtils.countWords(entity.getContent())+"", 1, status)
                .compose(RxUtils.<BaseJson<SaveArticalResult>>bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<SaveArticalResult>>(application, errorHandler, mRootView,true) {
                    @Override
                    public void onNext(@NonNull BaseJson<SaveArticalResult> baseJson) {
                        handleSaveComposition(baseJson);
                    }

                    public void handleSaveComposition(@NonNull BaseJson<SaveArticalResult> baseJson){
                        mRootView.showStatus(baseJson.isSuccess(), baseJson.getMsg());
                    }
                });
    }

    /**
     * Unlike the other requests, this chain sets its own threads: the request runs on the io
     * scheduler and results arrive on the Android main thread.
     */
    public void checkInviteLimit(int type){//查看是否可以邀请点评
        mModel.getInvitedReports(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<BaseJson<List<InvitedReport>>>bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<List<InvitedReport>>>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<InvitedReport>> baseJson) {
                        handleInviteLimit(baseJson);
                    }

                    public void handleInviteLimit(@NonNull BaseJson<List<InvitedReport>> baseJson){
                        if (baseJson.isSuccess()) {
                            List<InvitedReport> data = baseJson.getData();
                            // Five or more returned reports block another invite: 4 reports go on
                            // to toInviteReview, 5 show the not_invite_again string, and a null
                            // list also goes on.
                            if (data != null && data.size() >= 5) {//限制5次
                                mRootView.showInviteMessage(application.getString(R.string.not_invite_again));
                            } else {
                                mRootView.toInviteReview();
                            }
                        } else {
                            // A blank server message is filled from AppConstants for the response
                            // status, so the view gets text either way.
                            if (TextDateUtils.isBlank(baseJson.getMsg())) {
                                baseJson.setMsg(AppConstants.getErrorMessage(baseJson.getStatus()));
                            }
                            mRootView.showInviteMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Calls removeRecommend with the id and reports the outcome through showFollowResult.
     */
    public void toggleFollow(String id){
        mModel.removeRecommend(id)
                .compose(RxLifecycleUtils.<BaseJson>bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        handleToggleFollow(baseJson);
                    }

                    public void handleToggleFollow(@NonNull BaseJson baseJson){
                        mRootView.showFollowResult(baseJson.isSuccess(), baseJson.getMsg());
                    }
                });
    }

    /**
     * Builds its own map, shadowing the params field, so this request never disturbs the comment
     * paging keys.
     */
    public void submitCollection(int id, int type, String collectName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("articleId", id+"");
        params.put("collectionType", type+"");
        params.put("articleType", "0");
        params.put("content", collectName);
        // memberId is read from UserSession at call time, not when the presenter is built.
        params.put("memberId", UserSession.getUserId()+"");

        mModel.submitComment(params)
                .compose(RxUtils.<BaseJson>bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView,true) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleSubmitCollection(baseJson);
                    }

                    public void handleSubmitCollection(BaseJson baseJson){
                        mRootView.showDeleteResult(baseJson.isSuccess(), baseJson.getMsg());
                    }
                });

    }

    /**
     * Sends exactly the same request as saveComposition with the same arguments.
     */
    public void publishDraft(CompositionDetailInfo entity, int categoryId, int status) {
        saveComposition(entity, categoryId, status);
    }
}
