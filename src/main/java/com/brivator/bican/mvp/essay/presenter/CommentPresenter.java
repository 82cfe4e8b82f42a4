/*
 * Drives an essay detail screen. It loads an essay together with the first page of its comments,
 * pages through further comments, posts comments and replies, sends like and favourite requests
 * for a list position, and submits a collection entry. Paging state is the shared currentPage
 * field, which is reset to 1 on refresh and advanced only after a page that is non-empty and has
 * more pages after it; loadEssayDetail and loadComments both read and advance it. Each request is
 * subscribed with a LoadingErrorSubscriber, whose onNext casts the response to the expected
 * BaseJson type and hands the outcome to the view.
 */
package com.brivator.bican.mvp.essay.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.essay.BeautifulEssayDetailContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayCommentListEntity;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayDetailEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;
import framework.tools.TextDateUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class CommentPresenter extends com.jess.arms.mvp.BasePresenter<BeautifulEssayDetailContract.BeautifulEssayDetailContractModel, BeautifulEssayDetailContract.BeautifulEssayDetailContractView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.integration.AppManager appManager;
    private ImageLoader repositoryManager;
    /**
     * Page size sent with every comment request as pageRows; nothing in this class changes it.
     */
    private int pageRows = 10;
    /**
     * One-based number of the next comment page to request, shared by both loading methods.
     */
    private int currentPage = 1;

    @Inject
    public CommentPresenter(BeautifulEssayDetailContract.BeautifulEssayDetailContractModel model, BeautifulEssayDetailContract.BeautifulEssayDetailContractView rootView,
                            RxErrorHandler handler, Application application, ImageLoader repositoryManager,
                            com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;
    }

    /**
     * classId only reaches the request when isTeacher is true. showProgress is handed to the
     * subscriber. isRefresh both resets paging and is passed on to showCommentList.
     */
    public void loadEssayDetail(String articleId, boolean isTeacher, String classId, boolean isRefresh, boolean showProgress) {
        HashMap<String, String> params = new HashMap<>();
        // The reset happens before the params are built, so a refresh always asks for page 1.
        if (isRefresh)
            currentPage = 1;
        params.put("pageStart", currentPage + "");
        params.put("pageRows", pageRows + "");
        params.put("beautifulAticleId", articleId);
        // combineLatest emits only after both the detail request and the comment request have
        // emitted, then merges their latest values through the combiner below.
        Observable.combineLatest(fetchEssayDetail(articleId, isTeacher, classId), mModel.requestCommentList(params),
                new BiFunction() {
                    @Override
                    public Object apply(Object o, Object o2) throws Exception {
                        return combineDetailAndComments((BaseJson<BeautifulEssayDetailEntity>) o,
                                (BaseJson<BasePage<BeautifulEssayCommentListEntity>>) o2);
                    }

                    public BaseJson<BeautifulEssayDetailEntity> combineDetailAndComments(BaseJson<BeautifulEssayDetailEntity> json,
                                                                                         BaseJson<BasePage<BeautifulEssayCommentListEntity>> commentJson) throws Exception {
                        // Comments are attached only when both calls succeed and detail data
                        // exists. Otherwise the detail response passes through untouched, so a
                        // failed comment request still lets the essay show, without the comment
                        // page attached.
                        if (json.isSuccess() && commentJson.isSuccess()) {
                            BeautifulEssayDetailEntity detail = json.getData();
                            if (detail != null) {
                                BasePage<BeautifulEssayCommentListEntity> commentPages = commentJson.getData();
                                detail.setBeautifulEssayCommentListEntities(commentPages.getList());
                                detail.setPages(commentPages.getPages());
                            }
                        }
                        // onNext receives the detail response, not the comment one, so the
                        // detail's success flag decides what the view shows.
                        return json;
                    }
                }).compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, showProgress) {
                    @Override
                    public void onNext(Object response) {
                        handleResult((BaseJson<BeautifulEssayDetailEntity>) response);
                    }

                    public void handleResult(BaseJson<BeautifulEssayDetailEntity> json) {
                        if (json.isSuccess()) {
                            BeautifulEssayDetailEntity detail = json.getData();
                            // An essay with null data or empty content counts as missing and shows
                            // the no-essay state instead.
                            if (detail != null && !TextUtils.isEmpty(detail.getContent())) {
                                List<BeautifulEssayCommentListEntity> comments = detail.getBeautifulEssayCommentListEntities();
                                mRootView.showEssayDetail(detail);
                                mRootView.showCommentList(comments, isRefresh);
                                // Example: pageCount 3, currentPage 1 and ten comments give
                                // currentPage 2 and more data. At currentPage 3, the test 3 > 3
                                // fails and no more data is set. A null or empty list
                                // short-circuits before getPages is read.
                                if (comments != null && comments.size() > 0 && detail.getPages().getPageCount() > currentPage) {
                                    currentPage++;
                                    mRootView.setNoMoreData(false);
                                } else
                                    mRootView.setNoMoreData(true);
                            } else
                                mRootView.showNoEssay();
                        } else if (json.isUnSuccessWith2005())
                            mRootView.showNoEssay();
                        // Runs for every emitted response whatever the outcome, so the view always
                        // learns that loading has ended.
                        mRootView.onLoadFinished();
                    }
                });
    }

    /**
     * Loads one comment page with the same paging rules as loadEssayDetail, but through
     * applySchedulers and with the subscriber's progress flag off.
     */
    public void loadComments(String articleId, boolean isRefresh) {
        HashMap<String, String> params = new HashMap<>();
        if (isRefresh)
            currentPage = 1;
        params.put("pageStart", currentPage + "");
        params.put("pageRows", pageRows + "");
        params.put("beautifulAticleId", articleId);
        mModel.requestCommentList(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(Object response) {
                        handleResult((BaseJson<BasePage<BeautifulEssayCommentListEntity>>) response);
                    }

                    public void handleResult(BaseJson<BasePage<BeautifulEssayCommentListEntity>> json) {
                        // A failed response leaves currentPage and the no-more-data state as they
                        // were; only onLoadFinished follows.
                        if (json.isSuccess()) {
                            BasePage<BeautifulEssayCommentListEntity> page = json.getData();
                            List<BeautifulEssayCommentListEntity> commentList = page.getList();
                            mRootView.showCommentList(commentList, isRefresh);
                            // Same test as in loadEssayDetail: paging advances only when the page
                            // is non-empty and pageCount exceeds currentPage.
                            if (commentList != null && commentList.size() > 0 && page.getPages().getPageCount() > currentPage) {
                                currentPage++;
                                mRootView.setNoMoreData(false);
                            } else
                                mRootView.setNoMoreData(true);
                        }
                        mRootView.onLoadFinished();
                    }
                });
    }

    /**
     * Sends the article id and text through requestFavoriteState. On success, the Integer in the
     * response becomes the entity's id before the view is given the entity.
     */
    public void submitComment(CompositionCommentListEntity entity) {
        mModel.requestFavoriteState(entity.getArticleId() + "", entity.getContent())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object response) {
                        handleResult((BaseJson<Integer>) response);
                    }

                    public void handleResult(@NonNull BaseJson<Integer> json) {
                        if (json.isSuccess()) {
                            entity.setId(json.getData());
                            mRootView.showComment(entity);
                        } else {
                            // A blank server message is replaced by the text that AppConstants
                            // maps from the status code before it reaches the view.
                            if (TextDateUtils.isBlank(json.getMsg()))
                                json.setMsg(AppConstants.getErrorMessage(json.getStatus()));
                            mRootView.showSubmitError(json.getMsg());
                        }

                    }
                });
    }

    /**
     * Works like submitComment but also sends the id of the comment being replied to, so
     * getReplayComment must not be null here.
     */
    public void submitReplyComment(CompositionCommentListEntity entity) {
        mModel.requestRatingState(entity.getArticleId() + "", entity.getContent(), String.valueOf(entity.getReplayComment().getId()))
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object response) {
                        handleResult((BaseJson<Integer>) response);
                    }

                    public void handleResult(@NonNull BaseJson<Integer> json) {
                        if (json.isSuccess()) {
                            entity.setId(json.getData());
                            mRootView.showReplyAdded(entity);
                        } else {
                            if (TextDateUtils.isBlank(json.getMsg()))
                                json.setMsg(AppConstants.getErrorMessage(json.getStatus()));
                            mRootView.showSubmitError(json.getMsg());
                        }

                    }
                });
    }

    /**
     * Calls likeEssay with the given id. position is not sent; it is only echoed to showLikeResult
     * along with the success flag and message.
     */
    public void cancelPraise(String id, int position) {
        mModel.likeEssay(id)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object response) {
                        handleResult((BaseJson) response);
                    }

                    public void handleResult(@NonNull BaseJson json) {
                        mRootView.showLikeResult(json.isSuccess(), position, json.getMsg());
                    }
                });
    }

    /**
     * Sends the id, and the position as a string, through submitReport, then reports success and
     * message for that position via showFavoriteResult.
     */
    public void praiseComment(String id, int position) {
        mModel.submitReport(id, String.valueOf(position))
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object response) {
                        handleResult((BaseJson) response);
                    }

                    public void handleResult(@NonNull BaseJson json) {
                        mRootView.showFavoriteResult(position, json.isSuccess(), json.getMsg());
                    }
                });
    }

    /**
     * Builds the detail request. type is 2 whenever isTeacher is set, whatever the session says;
     * otherwise it is 1 for a student session and 0 for any other. Example: isTeacher false with a
     * student session gives type 1 and studentId 0.
     */
    private Observable<BaseJson<BeautifulEssayDetailEntity>> fetchEssayDetail(String articleId, boolean isTeacher, String classId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("beautifulAticleId", articleId);
        int identityType;
        if (isTeacher)
            identityType = 2;
        else identityType = UserSession.isStudent() ? 1 : 0;
        params.put("type", identityType + "");
        // 仅 type 为 2 时传入 classId，其余传 "0"
        params.put("studentId", identityType == 0 || identityType == 1 ? "0" : classId);
        return mModel.requestEssayDetail(params);
    }

    /**
     * @param articleId      文章ID
     */
    public void submitCollection(int articleId, int collectionType, String content) {
        // Posts a collection entry, with the member id taken from UserSession, through
        // submitComment; the view only gets the success flag and message.
        HashMap<String, String> params = new HashMap<>();
        params.put("articleId", "" + articleId);
        params.put("collectionType", "" + collectionType);
        // articleType is fixed at 2 for every call of this method.
        params.put("articleType", "" + 2);
        params.put("content", content);
        params.put("memberId", "" + UserSession.getUserId());
        mModel.submitComment(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(Object response) {
                        handleResult((BaseJson) response);
                    }

                    public void handleResult(BaseJson json) {
                        mRootView.showSubmitResult(json.isSuccess(), json.getMsg());
                    }
                });
    }
}
