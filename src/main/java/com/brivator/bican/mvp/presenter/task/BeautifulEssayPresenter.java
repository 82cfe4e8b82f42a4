package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.jess.arms.a.c.a_2;
import com.jess.arms.c.b;
import com.brivator.bican.mvp.contract.task.BeautifulEssayContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@a_2
public class BeautifulEssayPresenter extends b<BeautifulEssayContract.BeautifulEssayModel, BeautifulEssayContract.BeautifulEssayView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c repositoryManager;
    private com.jess.arms.b.c appManager;

    @Inject
    public BeautifulEssayPresenter(BeautifulEssayContract.BeautifulEssayModel model, BeautifulEssayContract.BeautifulEssayView rootView, RxErrorHandler handler, Application application, com.jess.arms.http.a.c repositoryManager, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    @Override
    public void a() {
        super.a();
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
        HashMap<String, String> p = new HashMap<>();
        p.put("startDate", startDate);//开始日期
        p.put("endDate", endDate);//结束日期
        p.put("studentId", studentId);//学生 id
        c_3.fetchEssays(p)
                .compose(RxUtils.bindToLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, d_3, showProgress) {


                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseJson<List<BeautifulEssayListEntity>>) o);
                    }

                    public void handleResult(BaseJson<List<BeautifulEssayListEntity>> result) {
                        if (result.isSuccess()) {
                            // The view receives the data even when it is null. The empty state
                            // covers both null and an empty list.
                            d_3.showEssays(result.getData());
                            if (result.getData() == null || result.getData().isEmpty())
                                d_3.showEmpty();
                            else
                                d_3.hideEmpty();
                        }
                        // Runs after both success and failure responses. A failure response leaves
                        // the current list as it is.
                        d_3.stopRefreshing();//停止刷新或加载
                    }

                });
    }
}
