package com.brivator.bican.mvp.hottopic;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.a.c.a_2;
import com.jess.arms.c.b;
import com.jess.arms.http.a.c;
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

/**
 * Presenter for an article and its comments. A single pageIndex is shared by
 * loadArticleAndComments and loadComments, so both move the same paging position.
 */
@a_2
public class CommentPresenter extends b<HotTopicDetailContract.Model, HotTopicDetailContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private c imageLoader;
    private com.jess.arms.b.c appManager;
    private int pageSize = 10;
    /**
     * Next comment page to request. It starts at 1 and only grows after a successful page that
     * reports more pages.
     */
    private int pageIndex = 1;

    @Inject
    public CommentPresenter(HotTopicDetailContract.Model model, HotTopicDetailContract.View2 hotReadContractView2,
                            RxErrorHandler handler, Application application, c imageLoader, com.jess.arms.b.c appManager) {
        super(model, hotReadContractView2);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

    }

    @Override
    public void a() {
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * refresh restarts at page 1. Without it, the page already advanced to by the last successful
     * load is requested. showProgress is passed to the subscriber.
     */
    public void loadArticleAndComments(String articleId, final boolean refresh, boolean showProgress) {
        HashMap<String, String> param = new HashMap<>();
        if (refresh) {
            pageIndex = 1;
        }
        param.put("pageStart", "" + pageIndex);
        param.put("pageRows", "" + pageSize);
        param.put("readAticleId", articleId);
        // Loads the article and a page of its comments together and attaches the comments to the article
        Observable.combineLatest(c_3.loadTopicDetail(articleId), c_3.loadComments(param), new BiFunction() {

            @Override
            public Object apply(Object o, Object o2) throws Exception {



                // combineLatest emits only after both sources have emitted at least once. The
                // combined result is always the detail response, with the comment page attached
                // inside it.
                BaseJson<HotTopicDetailEntity> topicDetailJson = (BaseJson<HotTopicDetailEntity>) o;
                BaseJson<BasePage<HotTopicCommentListEntity>> commentPageJson = (BaseJson<BasePage<HotTopicCommentListEntity>>) o2;
                // Comments are attached only when both responses succeed and detail data exists.
                // Otherwise the detail goes on without a comment list or pages.
                if (topicDetailJson.isSuccess() && commentPageJson.isSuccess()) {

                    HotTopicDetailEntity detail = topicDetailJson.getData();
                    if (detail != null) {
                        BasePage<HotTopicCommentListEntity> page = commentPageJson.getData();
                        detail.setHotTopicCommentListEntitieList(page.getList());
                        detail.setPages(page.getPages());
                    }
                } else if (topicDetailJson.isUnSuccessWith2005()) {
                    // Runs inside the combiner. The unsuccessful response is still returned, and
                    // the subscriber's success check then skips it.
                    d_3.finishLoading();

                }
                return topicDetailJson;
            }
        }).compose(RxLifecycleUtils.bindLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, d_3, showProgress) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(BaseJson<HotTopicDetailEntity> baseJson) {
                        if (baseJson.isSuccess()) {

                            HotTopicDetailEntity data = baseJson.getData();
                            // Missing data or empty content is treated as nothing to show.
                            // finishLoading is called instead of rendering the detail.
                            if (data == null || TextUtils.isEmpty(data.getContent())) {
                                d_3.finishLoading();
                            } else {
                                List<HotTopicCommentListEntity> hotTopicCommentListEntitieList = data.getHotTopicCommentListEntitieList();
                                d_3.showTopicDetail(data);
                                d_3.showComments(hotTopicCommentListEntitieList, refresh);
                                // The null check covers a detail whose comments were not attached.
                                // For example, pageCount 4 after page 1 moves pageIndex to 2.
                                if (null != hotTopicCommentListEntitieList && hotTopicCommentListEntitieList.size() > 0
                                        && data.getPages().getPageCount() > pageIndex) {
                                    pageIndex++;
                                    d_3.setNoMore2(false);
                                } else {
                                    d_3.setNoMore2(true);
                                }
                            }
                        }
                        // Runs whether or not the response succeeded, so a refresh indicator never
                        // stays on.
                        d_3.stopRefreshing();
                    }

                });

    }

    /**
     * Loads only the comment list, using the same pageIndex and paging rule as
     * loadArticleAndComments.
     */
    public void loadComments(String articleId, final boolean refresh) {

        HashMap<String, String> param = new HashMap<>();
        if (refresh) {
            pageIndex = 1;
        }
        param.put("pageStart", "" + pageIndex);
        param.put("pageRows", "" + pageSize);
        param.put("readAticleId", articleId);
        c_3.loadComments(param).compose(RxUtils.bindToLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, d_3, false) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(BaseJson<BasePage<HotTopicCommentListEntity>> baseJson) {
                        if (baseJson.isSuccess()) {

                            BasePage<HotTopicCommentListEntity> data = baseJson.getData();
                            List<HotTopicCommentListEntity> hotTopicCommentListEntities = data.getList();

                            d_3.showComments(hotTopicCommentListEntities, refresh);
                            // A null or empty page, or no further pages, ends paging.
                            if (hotTopicCommentListEntities != null && hotTopicCommentListEntities.size() > 0 && data.getPages().getPageCount() > pageIndex) {
                                pageIndex++;
                                d_3.setNoMore2(false);
                            } else {
                                d_3.setNoMore2(true);
                            }
                        }
                        d_3.stopRefreshing();
                    }

                });
    }

    /**
     * On success the Integer in data becomes the entity's id before the entity is shown.
     */
    public void addComment(final CompositionCommentListEntity entity) {

        c_3.likeTopic("" + entity.getArticleId(), entity.getContent())
                .compose(RxLifecycleUtils.bindLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, d_3, true) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(@io.reactivex.annotations.NonNull BaseJson<Integer> baseJson) {
                        if (baseJson.isSuccess()) {
                            entity.setId(baseJson.getData());
                            d_3.showComposition(entity);
                        } else {
                            // A blank server message is replaced by the text AppConstants gives
                            // for the status code, so showError never gets a blank message.
                            if (TextDateUtils.isBlank(baseJson.getMsg()))
                                baseJson.setMsg(AppConstants.getErrorMessage(baseJson.getStatus()));
                            d_3.showError(baseJson.getMsg());
                        }
                    }

                });
    }

    /**
     * entity.getReplayComment() must not be null, because its id is read to build the request. On
     * success the returned Integer is stored as the entity id.
     */
    public void replyComment(final CompositionCommentListEntity entity) {

        c_3.replyComment("" + entity.getArticleId(), entity.getContent(),
                "" + entity.getReplayComment().getId()).compose(RxLifecycleUtils.bindLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, d_3, true) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(@io.reactivex.annotations.NonNull BaseJson<Integer> baseJson) {
                        if (baseJson.isSuccess()) {
                            entity.setId(baseJson.getData());
                            d_3.appendComposition(entity);
                        } else {
                            if (TextDateUtils.isBlank(baseJson.getMsg()))
                                baseJson.setMsg(AppConstants.getErrorMessage(baseJson.getStatus()));
                            d_3.showError(baseJson.getMsg());
                        }
                    }

                });
    }

    /**
     * The outcome is reported together with index so the caller can update that row. The server
     * message is passed on whether or not the call succeeded.
     */
    public void toggleCollect(String articleId, final int index) {
        c_3.deleteTopic(articleId).compose(RxLifecycleUtils.bindLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, d_3, true) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(@io.reactivex.annotations.NonNull BaseJson baseJson) {
                        d_3.showCommentResult(baseJson.isSuccess(), index, baseJson.getMsg());
                    }

                });
    }

    public void toggleLike(String infoCommentId, final int index) {
        // index is sent as the second argument in string form and is also handed back to the view
        // with the result.
        c_3.reportComment(infoCommentId, "" + index).compose(RxLifecycleUtils.bindLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, d_3, true) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(@io.reactivex.annotations.NonNull BaseJson baseJson) {
                        d_3.showActionResult(index, baseJson.isSuccess(), baseJson.getMsg());
                    }

                });
    }


    /**
     * Every value is sent as a string. articleType is fixed at "0", and memberId is read from
     * UserSession at call time.
     */
    public void submitCollection(int articleId, int collectionType, String content) {
        HashMap collectionParma = new HashMap<>();
        collectionParma.put("articleId", "" + articleId);
        collectionParma.put("collectionType", "" + collectionType);
        collectionParma.put("articleType", "0");
        collectionParma.put("content", content);
        collectionParma.put("memberId", "" + UserSession.getUserId());
        c_3.deleteComment(collectionParma)
                .compose(RxLifecycleUtils.bindLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, d_3, true) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        d_3.showMessageResult(baseJson.isSuccess(), baseJson.getMsg());
                    }

                });
    }
}
