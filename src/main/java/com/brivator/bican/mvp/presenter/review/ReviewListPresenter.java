/*
 * Pages through a student's reviews and sends a request for a single review id, reporting each
 * outcome to the view. pageIndex and pageSize carry the paging state between loadReviewList calls.
 * A refresh resets pageIndex to 1, and a successful non-empty page advances it while the server
 * reports more pages. params is a single map reused by every list call, so its four keys are
 * overwritten each time.
 */
package com.brivator.bican.mvp.presenter.review;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract.task2.TaskReviewContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.StudentReviewListEntity;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import framework.rx.LoadingErrorSubscriber;

@com.jess.arms.di.scope.ActivityScope
public class ReviewListPresenter extends BasePresenter<TaskReviewContract.Model, TaskReviewContract.View2> {
    /**
     * Page number sent as pageStart; it starts at 1 and changes only on refresh or after a page
     * that has more to follow.
     */
    private int pageIndex = 1;
    /**
     * Rows per request, sent as pageRows; no method changes it.
     */
    private int pageSize = 10;
    /**
     * Created by the first loadReviewList call and then reused; the same keys are put each time.
     */
    private HashMap<String, String> params;
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader httpHandler;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public ReviewListPresenter(TaskReviewContract.Model model, TaskReviewContract.View2 rootView
            , RxErrorHandler errorHandler
            , Application application
            , ImageLoader httpHandler
            , com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpHandler = httpHandler;
        this.appManager = appManager;
    }

    // Clears the held references
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.httpHandler = null;
        this.application = null;
    }

    public void loadReviewList(String studentId, final boolean refresh , boolean showProgress){
        if(refresh){
            pageIndex = 1;
        }
        if(params == null){
            params = new HashMap<>();
        }
        // With pageIndex 3 and pageSize 10 this sends pageStart "3" and pageRows "10".
        params.put("pageStart", pageIndex + "");
        params.put("pageRows", pageSize + "");
        params.put("studentId", studentId);
        params.put("IsComment", "2");
        mModel.getReviewList(params).subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler,  mRootView,showProgress) {
            @Override
            public void onNext(@NonNull Object object) {
                BaseJson<BasePage<StudentReviewListEntity>> json =(BaseJson<BasePage<StudentReviewListEntity>>)object;
                if (json.isSuccess()) {
                    BasePage<StudentReviewListEntity> page = json.getData();
                    List<StudentReviewListEntity> reviewList = page.getList();
                    mRootView.showReviewList(reviewList, refresh);
                    // The empty state appears only for an empty first page; an empty later page
                    // leaves the items already shown.
                    if (pageIndex == 1 && reviewList.size() <= 0) {
                        mRootView.showEmpty();
                    } else {
                        mRootView.hideEmpty();
                    }
                    // With pageCount 3, loading page 2 with rows moves pageIndex to 3 and allows
                    // more. Loading page 3 keeps it at 3 and sets no more, so another load without
                    // refresh asks for page 3 again.
                    if (reviewList.size() > 0 && page.getPageCount() > pageIndex) {
                        pageIndex++;
                        mRootView.setNoMore2(false);
                    } else {
                        mRootView.setNoMore2(true);
                    }
                } else {
                    // A failed first-page load shows the empty state only when it was not a
                    // refresh.
                    if (pageIndex == 1 && !refresh) {
                        mRootView.showEmpty();
                    }
                }
                mRootView.stopRefreshing();
            }
        });
    }

    public void submitReview(String id, final StudentReviewListEntity entity) {
        // The caller's entity is passed back unchanged with the success flag and message, so the
        // view can tell which item the result belongs to.
        mModel.deleteReview(id).compose(com.brivator.bican.app.rx.RxLifecycleUtils.bindLifecycle(mRootView)).subscribe(new
                LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object object) {
                        BaseJson json = (BaseJson) object;
                        mRootView.showReviewResult(json.isSuccess(), json.getMsg(), entity);
                    }
                });
    }
}
