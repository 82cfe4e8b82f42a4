/*
 * Loads class tasks page by page, filtered by class, status and date range, and drives the list
 * view's refresh, load-more and empty states. loadClassTasks fills a shared parameter map from the
 * current page, subscribes through the loading and error subscriber bound to the view's lifecycle,
 * and on success shows the page, updates the empty view and advances the page counter. currentPage
 * is the state shared between calls: a refresh resets it to 1, and each successful page with more
 * to come moves it forward.
 */
package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.contract.task.ClassTaskContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.ClassTaskListEntity;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClassTaskListPresenter extends BasePresenter<ClassTaskContract.ClassTaskModel, ClassTaskContract.ClassTaskView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public ClassTaskListPresenter(ClassTaskContract.ClassTaskModel model, ClassTaskContract.ClassTaskView rootView,
                                  RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader repositoryManager, com.jess.arms.integration.AppManager appManager) {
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
     * Fixed page size sent with every request; nothing in this class changes it.
     */
    private int pageRows = 15;//默认每页的行数
    /**
     * Page to request next; starts at 1, is reset by a refresh and is raised only in the response
     * handler.
     */
    private int currentPage = 1;

    /**
     * Created on first use and reused; each call overwrites all six keys, so no value from an
     * earlier call survives.
     */
    private HashMap<String, String> params;

    /**
     * 班级任务列表
     *
     * @param status       任务状态
     * @param classId      班级id
     * @param startDate    开始日期
     * @param endDate      结束日期
     * @param isRefresh
     * @param showProgress
     */
    public void loadClassTasks(int status, String classId, String startDate, String endDate, final boolean isRefresh, boolean showProgress) {
        if (params == null) params = new HashMap<>();
        if (isRefresh) currentPage = 1;
        params.put("pageStart", currentPage + "");//加载第几页
        params.put("pageRows", pageRows + "");//加载条数
        params.put("classId", classId);//班级id
        params.put("status", status + "");//任务状态
        params.put("startDate", startDate);//开始日期
        params.put("endDate", endDate);//结束日期
        timber.log.Timber.e(TAG + "_params = " + new Gson().toJson(params));
        mModel.getClassTasks(params)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, showProgress) {

                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((BaseJson<BasePage<ClassTaskListEntity>>) o);
                    }

                    public void handleResult(@NonNull BaseJson<BasePage<ClassTaskListEntity>> result) {
                        if (result.isSuccess()) {
                            BasePage<ClassTaskListEntity> pageData = result.getData();
                            List<ClassTaskListEntity> data = pageData.getList();
                            mRootView.showList(data, isRefresh);//显示加载的数据
                            // Runs before the page counter moves, so currentPage still names the
                            // page just loaded: an empty first page shows the empty view, while an
                            // empty later page does not.
                            if (currentPage == 1 && data.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }
                            //没有更多数据
                            if (data.size() > 0 && pageData.getPageCount() > currentPage) {
                                currentPage++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                        } else if (currentPage == 1) {
                            if (!isRefresh) mRootView.showEmpty();
                        }
                        mRootView.stopRefreshing();//停止刷新或加载
                    }
                });
    }

}
