package com.pelvodor.fumin.mvp.presenter.product2;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.review.ResearchReviewListContract;
import com.pelvodor.fumin.mvp.entity.ResearchReviewListEntity;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class ReviewListPresenter extends com.jess.arms.mvp.BasePresenter<ResearchReviewListContract.Model, ResearchReviewListContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;


    @Inject
    public ReviewListPresenter(ResearchReviewListContract.Model model, ResearchReviewListContract.View2 rootView,
                               RxErrorHandler handler, Application application,
                               com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }



    public void loadReviewList(final boolean isRefresh, boolean showLoading) {
        // A refresh resets pageStart to 1 before the request is built, so it always asks for the
        // first page. Otherwise pageStart is sent as the pageStart parameter as it stands, with
        // pageRows as the pageRows parameter.
        if (isRefresh) {pageStart = 1;}
        HashMap<String, String> param = new HashMap<>();
        param.put("pageStart", pageStart + "");
        param.put("pageRows", pageRows + "");
        mModel.loadResearchReviews(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<ResearchReviewListEntity>>>(application, errorHandler, mRootView, showLoading) {
                    @Override
                    public void onNext(BaseJson<BasePage<ResearchReviewListEntity>> basePageBaseJson) {
                        if (basePageBaseJson.isSuccess()) {
                            BasePage<ResearchReviewListEntity> page = basePageBaseJson.getData();
                            List<ResearchReviewListEntity> list =page.getList();
                            mRootView.showResearchReviews(list, isRefresh);
                            if (pageStart == 1 && list.size() <= 0) {// 首页 且没有 数据，则显示空布局
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }
                            // pageStart only advances after a page that has items and a
                            // pageCount above it. For example, pageCount 3 and pageStart 2 gives
                            // pageStart 3 with more data. At pageStart 3 it stays 3 and no-more is
                            // set, so another load asks for page 3 again.
                            if ((list.size() > 0) && page.getPageCount() > pageStart) {//检测是否还有更多数据
                                pageStart++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                        } else if (pageStart == 1 && ! isRefresh) {
                            mRootView.showEmpty();
                        }
                                // This runs after every response, successful or not, but errors go
                                // through LoadingErrorSubscriber and never reach it.
                                mRootView.stopRefreshing();

                    }


                });
    }

}
