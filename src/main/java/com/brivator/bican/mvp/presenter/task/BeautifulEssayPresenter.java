/*
 * Loads a list of essays for a student within a date range and pushes it to the view. loadEssays
 * builds the request parameters, subscribes through the shared loading and error subscriber bound
 * to the view's lifecycle, and on a successful response shows the list and toggles the empty
 * state. The injected references are dropped in onDestroy, after the base teardown.
 */
package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.mvp.contract.task.BeautifulEssayContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BeautifulEssayPresenter extends BasePresenter<BeautifulEssayContract.BeautifulEssayModel, BeautifulEssayContract.BeautifulEssayView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public BeautifulEssayPresenter(BeautifulEssayContract.BeautifulEssayModel model, BeautifulEssayContract.BeautifulEssayView rootView, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader repositoryManager, com.jess.arms.integration.AppManager appManager) {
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
     * 美文列表
     *
     * @param startDate
     * @param endDate
     * @param studentId
     * @param showProgress
     */
    public void loadEssays(String startDate, String endDate, String studentId, boolean showProgress) {
        // A new map is built per call, so nothing carries over between loads; null arguments are
        // stored as null values, which HashMap allows.
        HashMap<String, String> p = new HashMap<>();
        p.put("startDate", startDate);//开始日期
        p.put("endDate", endDate);//结束日期
        p.put("studentId", studentId);//学生 id
        // showProgress is handed to the subscriber, and the lifecycle binding stops the request
        // when the view goes away.
        mModel.getBeautifulEssayList(p)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, showProgress) {


                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseJson<List<BeautifulEssayListEntity>>) o);
                    }

                    public void handleResult(BaseJson<List<BeautifulEssayListEntity>> result) {
                        if (result.isSuccess()) {
                            mRootView.showBeautifulEssayList(result.getData());
                            // The list is passed to the view before this check, even when it is
                            // null; null and an empty list both count as empty.
                            if (result.getData() == null || result.getData().isEmpty())
                                mRootView.showEmpty();
                            else
                                mRootView.hideEmpty();
                        }
                        // Called for successful and unsuccessful responses alike, so the refresh
                        // indicator stops whenever a response arrives; a stream error does not
                        // reach this line.
                        mRootView.stopRefreshing();//停止刷新或加载
                    }

                });
    }
}
