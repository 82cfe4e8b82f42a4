/*
 * Loads a class's reading tasks page by page for a date range and feeds them to the view, managing
 * refresh, load-more and empty states. loadReadTasks builds fresh request parameters from
 * currentPage, subscribes through the lifecycle-bound loading and error subscriber, and on success
 * shows the page, toggles the empty view and advances the page only when the server reports more
 * pages. A refresh resets currentPage to 1; otherwise the counter persists between calls.
 */
package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.mvp.contract.task.ClassTaskReadContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.ClassTaskReadListEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClassTaskReadPresenter extends BasePresenter<ClassTaskReadContract.ClassTaskReadModel, ClassTaskReadContract.ClassTaskReadView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public ClassTaskReadPresenter(ClassTaskReadContract.ClassTaskReadModel model,
                                  ClassTaskReadContract.ClassTaskReadView rootView,
                                  RxErrorHandler handler, Application application,
                                  com.jess.arms.http.imageloader.ImageLoader repositoryManager, com.jess.arms.integration.AppManager appManager) {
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
     * Rows per page, sent as pageRows on every call and never changed here.
     */
    private int pageRows = 15;//默认每页的行数
    /**
     * Next page to request; only a successful response with rows and pages left raises it.
     */
    private int currentPage = 1;

    /**
     * 作业本阅读列表
     *
     * @param classId
     * @param startDate
     * @param endDate
     * @param isRefresh
     * @param showProgress
     */
    public void loadReadTasks(String classId, String startDate, String endDate, final boolean isRefresh, boolean showProgress) {
        // A raw map built anew on each call, so nothing is kept between requests.
        HashMap p = new HashMap();
        if (isRefresh) currentPage = 1;
        p.put("pageStart", currentPage + "");//加载第几页
        p.put("pageRows", pageRows + "");//加载条数
        p.put("classId", classId);
        p.put("startDate", startDate);
        p.put("endDate", endDate);
        mModel.getClassTaskReadList(p)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, showProgress) {

                    @Override
                    public void onNext(Object result) {
                        handleResult((BaseJson<BasePage<ClassTaskReadListEntity>>) result);
                    }

                    public void handleResult(BaseJson<BasePage<ClassTaskReadListEntity>> result) {
                        if (result.isSuccess()) {
                            BasePage<ClassTaskReadListEntity> pageData = result.getData();
                            List<ClassTaskReadListEntity> data = pageData.getList();
                            mRootView.setTaskList(data, isRefresh);//显示加载的数据
                            // currentPage is still the loaded page here because the increment
                            // comes after this check; only an empty first page shows the empty
                            // view.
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
                        // Reached for every response passed to onNext, successful or not.
                        mRootView.stopRefreshing();//停止刷新或加载
                    }

                });
    }


}
