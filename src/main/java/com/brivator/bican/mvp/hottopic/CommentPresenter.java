/*
 * Loads an article together with a page of its comments, pages through further comments, and sends
 * user actions on comments and articles to the model, reporting each outcome to the view.
 * loadArticleAndComments() combines the detail request and the comment request into one result,
 * and loadComments() fetches a comment page on its own. Both loaders share pageIndex: a refresh
 * resets it to 1, and each page that has items and is not the last advances it. The other methods
 * each make one model call bound to the view's lifecycle, then pass the response's success flag,
 * message or new id to a view callback.
 */
package com.brivator.bican.mvp.hottopic;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.hottopic.read.HotTopicDetailContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicCommentListEntity;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicDetailEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;
import framework.tools.TextDateUtils;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CommentPresenter extends BasePresenter<HotTopicDetailContract.Model, HotTopicDetailContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    /**
     * Comment rows asked for per page, sent as pageRows.
     */
    private int pageSize = 10;
    /**
     * 1-based comment page to request next, shared by both loaders; calling one loader without
     * refresh continues from wherever the other left off.
     */
    private int pageIndex = 1;

    @Inject
    public CommentPresenter(HotTopicDetailContract.Model model, HotTopicDetailContract.View2 hotReadContractView2,
                            RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, hotReadContractView2);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * refresh resets pageIndex and is forwarded to showComments(); showProgress is passed to the
     * subscriber for its loading indicator.
     */
    public void loadArticleAndComments(String articleId, final boolean refresh, boolean showProgress) {
        HashMap<String, String> param = new HashMap<>();
        if (refresh) {
            pageIndex = 1;
        }
        param.put("pageStart", "" + pageIndex);
        param.put("pageRows", "" + pageSize);
        // Both loaders send the article id under this same key.
        param.put("readAticleId", articleId);
        // Loads the article and a page of its comments together and attaches the comments to the article
        Observable.combineLatest(mModel.loadTopicDetail(articleId), mModel.loadComments(param), new BiFunction() {

            // combineLatest calls apply only after both requests have emitted, passing the latest
            // value from each.
            @Override
            public Object apply(Object o, Object o2) throws Exception {



                // The raw BiFunction receives Object, so both values are cast to the expected
                // response types.
                BaseJson<HotTopicDetailEntity> topicDetailJson = (BaseJson<HotTopicDetailEntity>) o;
                BaseJson<BasePage<HotTopicCommentListEntity>> commentPageJson = (BaseJson<BasePage<HotTopicCommentListEntity>>) o2;
                // Comments are attached only when both responses succeed and the detail is
                // non-null; otherwise the detail goes on without them.
                if (topicDetailJson.isSuccess() && commentPageJson.isSuccess()) {

                    HotTopicDetailEntity detail = topicDetailJson.getData();
                    if (detail != null) {
                        BasePage<HotTopicCommentListEntity> page = commentPageJson.getData();
                        detail.setHotTopicCommentListEntitieList(page.getList());
                        // The page metadata is kept on the detail so that handleResponse can
                        // compare its page count with pageIndex.
                        detail.setPages(page.getPages());
                    }
                } else if (topicDetailJson.isUnSuccessWith2005()) {
                    mRootView.finishLoading();

                }
                // The detail response is returned in every case, so the comment response's own
                // status never reaches the subscriber.
                return topicDetailJson;
            }
        }).compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, showProgress) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(BaseJson<HotTopicDetailEntity> baseJson) {
                        if (baseJson.isSuccess()) {

                            HotTopicDetailEntity data = baseJson.getData();
                            // A missing detail or empty content ends loading without showing the
                            // article or any comments.
                            if (data == null || TextUtils.isEmpty(data.getContent())) {
                                mRootView.finishLoading();
                            } else {
                                List<HotTopicCommentListEntity> hotTopicCommentListEntitieList = data.getHotTopicCommentListEntitieList();
                                mRootView.showTopicDetail(data);
                                mRootView.showComments(hotTopicCommentListEntitieList, refresh);
                                // The null check comes first, so getPages() is not reached when no
                                // comments were attached; example: pageIndex 1 with 10 comments
                                // and a page count of 4 moves pageIndex to 2 and keeps loading on.
                                if (null != hotTopicCommentListEntitieList && hotTopicCommentListEntitieList.size() > 0
                                        && data.getPages().getPageCount() > pageIndex) {
                                    pageIndex++;
                                    mRootView.setNoMore2(false);
                                } else {
                                    mRootView.setNoMore2(true);
                                }
                            }
                        }
                        // The refresh indicator is stopped whether the response succeeded or not.
                        mRootView.stopRefreshing();
                    }

                });

    }

    /**
     * Fetches one comment page without the article; refresh resets pageIndex to 1 and is forwarded
     * to showComments().
     */
    public void loadComments(String articleId, final boolean refresh) {

        HashMap<String, String> param = new HashMap<>();
        if (refresh) {
            pageIndex = 1;
        }
        param.put("pageStart", "" + pageIndex);
        param.put("pageRows", "" + pageSize);
        param.put("readAticleId", articleId);
        // This request binds with RxUtils.bindToLifecycle, while the other requests in this class
        // use RxLifecycleUtils.bindLifecycle.
        mModel.loadComments(param).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(BaseJson<BasePage<HotTopicCommentListEntity>> baseJson) {
                        if (baseJson.isSuccess()) {

                            BasePage<HotTopicCommentListEntity> data = baseJson.getData();
                            List<HotTopicCommentListEntity> hotTopicCommentListEntities = data.getList();

                            mRootView.showComments(hotTopicCommentListEntities, refresh);
                            // Same paging rule as the combined load: pageIndex advances only when
                            // the page has items and the page count is larger than pageIndex.
                            if (hotTopicCommentListEntities != null && hotTopicCommentListEntities.size() > 0 && data.getPages().getPageCount() > pageIndex) {
                                pageIndex++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                        }
                        mRootView.stopRefreshing();
                    }

                });
    }

    /**
     * Sends the entity's article id and content through mModel.likeTopic(); on success the
     * returned Integer becomes the entity's id before the view gets the entity.
     */
    public void addComment(final CompositionCommentListEntity entity) {

        mModel.likeTopic("" + entity.getArticleId(), entity.getContent())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(@io.reactivex.annotations.NonNull BaseJson<Integer> baseJson) {
                        if (baseJson.isSuccess()) {
                            entity.setId(baseJson.getData());
                            mRootView.showComposition(entity);
                        } else {
                            // A blank server message is replaced with
                            // AppConstants.getErrorMessage() for the response status before
                            // showError() is called.
                            if (TextDateUtils.isBlank(baseJson.getMsg()))
                                baseJson.setMsg(AppConstants.getErrorMessage(baseJson.getStatus()));
                            mRootView.showError(baseJson.getMsg());
                        }
                    }

                });
    }

    /**
     * Works like addComment() but also sends the id from getReplayComment(), which must be
     * non-null or building the request throws; a success goes to appendComposition() instead of
     * showComposition().
     */
    public void replyComment(final CompositionCommentListEntity entity) {

        mModel.replyComment("" + entity.getArticleId(), entity.getContent(),
                "" + entity.getReplayComment().getId()).compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(@io.reactivex.annotations.NonNull BaseJson<Integer> baseJson) {
                        if (baseJson.isSuccess()) {
                            entity.setId(baseJson.getData());
                            mRootView.appendComposition(entity);
                        } else {
                            if (TextDateUtils.isBlank(baseJson.getMsg()))
                                baseJson.setMsg(AppConstants.getErrorMessage(baseJson.getStatus()));
                            mRootView.showError(baseJson.getMsg());
                        }
                    }

                });
    }

    /**
     * Calls mModel.deleteTopic() with the article id and passes success, index and message, in
     * that order, to showCommentResult(); index is only carried back to the view.
     */
    public void toggleCollect(String articleId, final int index) {
        mModel.deleteTopic(articleId).compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(@io.reactivex.annotations.NonNull BaseJson baseJson) {
                        mRootView.showCommentResult(baseJson.isSuccess(), index, baseJson.getMsg());
                    }

                });
    }

    /**
     * Sends the comment id and index, as a string, to mModel.reportComment(), then calls
     * showActionResult() with index first and success second, the reverse of showCommentResult().
     */
    public void toggleLike(String infoCommentId, final int index) {
        mModel.reportComment(infoCommentId, "" + index).compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(@io.reactivex.annotations.NonNull BaseJson baseJson) {
                        mRootView.showActionResult(index, baseJson.isSuccess(), baseJson.getMsg());
                    }

                });
    }


    /**
     * Builds a raw map of string values: article id, collection type, a fixed articleType of 0,
     * content and the current user id from UserSession. It sends the map through
     * mModel.deleteComment() and reports the result through showMessageResult().
     */
    public void submitCollection(int articleId, int collectionType, String content) {
        HashMap collectionParma = new HashMap<>();
        collectionParma.put("articleId", "" + articleId);
        collectionParma.put("collectionType", "" + collectionType);
        collectionParma.put("articleType", "0");
        collectionParma.put("content", content);
        collectionParma.put("memberId", "" + UserSession.getUserId());
        mModel.deleteComment(collectionParma)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        mRootView.showMessageResult(baseJson.isSuccess(), baseJson.getMsg());
                    }

                });
    }
}
