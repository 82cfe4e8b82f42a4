/*
 * Sends comment actions (post a comment, post a reply, and three requests that take an id and a
 * list position) and loads comments page by page. Each request observable comes from the view
 * rather than the model, and a null observable means nothing is sent. Each result is handled in an
 * anonymous LoadingErrorSubscriber whose handleResult calls back into the view with the outcome.
 * The only state shared between calls is the paging pair pageSize and pageNumber, which
 * loadComments reads and advances.
 */
package com.brivator.bican.mvp.presenter.comment;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.composition.CompositionContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;
import framework.tools.TextDateUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The view type must be CompositionContract.View2, because every method here asks the view both
 * for the request observable and for the result callback.
 */
public class CommentPresenter<M extends CompositionContract.Model, V extends CompositionContract.View2> extends BasePresenter<M, V> {
    /**
     * Rows asked for per page, sent as "pageRows"; nothing in this class changes it.
     */
    protected int pageSize = 10;
    /**
     * One-based number of the next page loadComments will request, sent as "pageStart". It is
     * reset to 1 on a fresh load and is only advanced after a non-empty page that is not the last.
     */
    protected int pageNumber = 1;

    protected RxErrorHandler errorHandler;
    protected Application application;
    protected com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    protected com.jess.arms.integration.AppManager appManager;


    /**
     * Keeps the error handler and application so that each request can pass them to its
     * LoadingErrorSubscriber.
     */
    public CommentPresenter(M model, V rootView, RxErrorHandler errorHandler
            , Application application, com.jess.arms.http.imageloader.ImageLoader repositoryManager, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs first, then the references are dropped. Any request started
        // after this hands null application and error handler to its subscriber.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;
    }

    public void submitComment(final CompositionCommentListEntity comment) {
        // The article id is turned into a String by concatenation, so an id of 42 is sent as "42".
        Observable<BaseJson<Integer>> observable = mRootView.postComment(comment.getArticleId() + "", comment.getContent());
        // The view may return null, and then no request is sent and no callback fires.
        if (observable != null) {
            observable.compose(RxLifecycleUtils.bindLifecycle(mRootView)).subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                @Override
                public void onNext(@NonNull Object o) {
                    // The subscriber receives plain Objects, so the value is cast back to the
                    // response type the view's observable declares.
                    handleResult((BaseJson<Integer>) o);
                }

                public void handleResult(@NonNull BaseJson<Integer> e) {
                    if (e.isSuccess()) {
                        // The id that the server returns in data is written onto the same comment
                        // object, and that object is then handed to the view.
                        comment.setId(e.getData());
                        mRootView.onCommentAdded(comment);
                    } else {
                        // A blank server message is replaced with the text that AppConstants maps
                        // from the status code, so the view always receives the server text or
                        // that mapped text.
                        if (TextDateUtils.isBlank(e.getMsg())) {
                            e.setMsg(AppConstants.getErrorMessage(e.getStatus()));
                        }
                        mRootView.showErrorMessage(e.getMsg());
                    }
                }
            });
        }
    }

    public void submitReply(final CompositionCommentListEntity comment) {
        // getReplayComment() must not be null here, because its id is read while the request is
        // being built, before any network call.
        Observable<BaseJson<Integer>> observable = mRootView.postReplyComment(comment.getArticleId() + "", comment.getContent(), comment.getReplayComment().getId() + "");
        if (observable != null) {
            observable.compose(RxLifecycleUtils.bindLifecycle(mRootView)).subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                @Override
                public void onNext(@NonNull Object o) {
                    handleResult((BaseJson<Integer>) o);
                }

                public void handleResult(@NonNull BaseJson<Integer> e) {
                    if (e.isSuccess()) {
                        comment.setId(e.getData());
                        mRootView.onReplyAdded(comment);
                    } else {
                        if (TextDateUtils.isBlank(e.getMsg())) {
                            e.setMsg(AppConstants.getErrorMessage(e.getStatus()));
                        }
                        mRootView.showErrorMessage(e.getMsg());
                    }
                }
            });
        }
    }

    public void deleteComment(String id, final int position) {
        // Only the id is sent. The position stays in this method and is returned to the view with
        // the result.
        Observable<BaseJson> observable = mRootView.praiseRequest(id);
        if (observable != null) {
            observable.compose(RxLifecycleUtils.bindLifecycle(mRootView)).subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                @Override
                public void onNext(@NonNull Object o) {
                    handleResult((BaseJson) o);
                }

                public void handleResult(@NonNull BaseJson l) {
                    // Success, position and server message go to the view as they are, with no
                    // fallback for a blank message.
                    mRootView.onPraiseResult(l.isSuccess(), position, l.getMsg());
                }
            });

        }
    }
    public void collectArticle(String id, final int position) {
        // Here the position is also sent with the request, as a String, for example 3 becomes "3".
        Observable<BaseJson> observable = mRootView.reportRequest(id,position+"");
        if (observable != null) {
            observable.compose(RxLifecycleUtils.bindLifecycle(mRootView)).subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                @Override
                public void onNext(@NonNull Object o) {
                    handleResult((BaseJson) o);
                }

                public void handleResult(@NonNull BaseJson l) {
                    mRootView.onReportResult(position, l.isSuccess(), l.getMsg());
                }
            });

        }
    }

    public void digArticle(String id, final int position) {
        // The position is passed on as an int, both to the request and to the result callback.
        Observable<BaseJson> observable = mRootView.cancelPraiseRequest(id, position);
        if (observable != null) {
            observable.compose(RxLifecycleUtils.bindLifecycle(mRootView)).subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                @Override
                public void onNext(@NonNull Object o) {
                    handleResult((BaseJson) o);
                }

                public void handleResult(@NonNull BaseJson l) {
                    mRootView.onCancelPraiseResult(position, l.isSuccess(), l.getMsg());
                }
            });
        }
    }

    public void loadComments(String compositionId, String paramName, final boolean isFresh) {
        Map<String, String> map = new HashMap<>();
        // A fresh load starts again from page 1. A non-fresh load requests whatever pageNumber the
        // last successful page left behind.
        if (isFresh) {
            pageNumber = 1;
        }
        map.put("pageStart", pageNumber + "");
        map.put("pageRows", pageSize + "");
        // The caller picks the key for the id, so the same paging code serves any id parameter the
        // request accepts.
        map.put(paramName, compositionId);
        Observable<BaseJson<BasePage<CompositionCommentListEntity>>> observable = mRootView.requestComments(map);
        if (observable != null) {
            observable.compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, false) {
                        @Override
                        public void onNext(Object o) {
                            handleResult((BaseJson<BasePage<CompositionCommentListEntity>>) o);
                        }

                        public void handleResult(BaseJson<BasePage<CompositionCommentListEntity>> basePageBaseJson) {
                            if (basePageBaseJson.isSuccess()) {
                                BasePage<CompositionCommentListEntity> data = basePageBaseJson.getData();
                                List<CompositionCommentListEntity> list = data.getList();

                                // The list is shown before the paging state changes, and isFresh
                                // tells the view whether to replace its rows or append them.
                                mRootView.showComments(list, isFresh);
                                // Move to the next page only while more pages remain
                                if (list != null && list.size() > 0 && data.getPages().getPageCount() > pageNumber) {
                                    // Example: with 3 pages in total, a non-empty page 1 moves
                                    // pageNumber to 2 and reports more pages. On page 3, 3 > 3 is
                                    // false, so pageNumber stays 3 and no-more is reported.
                                    pageNumber++;
                                    mRootView.setNoMore2(false);
                                } else {
                                    mRootView.setNoMore2(true);
                                }
                            }
                            // Refreshing stops whether or not the response reported success. A
                            // failed response leaves the list and pageNumber unchanged.
                            mRootView.stopRefreshing();
                        }
                    });
        }
    }
}
