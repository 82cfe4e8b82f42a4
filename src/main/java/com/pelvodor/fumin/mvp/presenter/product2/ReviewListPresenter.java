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

@com.jess.arms.a.c.a_2
public class ReviewListPresenter extends com.jess.arms.c.b<ResearchReviewListContract.Model, ResearchReviewListContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;


    @Inject
    public ReviewListPresenter(ResearchReviewListContract.Model model, ResearchReviewListContract.View2 rootView,
                               RxErrorHandler handler, Application application,
                               com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void a() {
        // The base teardown runs first, then the injected references are dropped.
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }



    public void loadReviewList(final boolean isRefresh, boolean showLoading) {
        // A refresh resets f_3 to 1 before the request is built, so it always asks for the first
        // page. Otherwise f_3 is sent as pageStart as it stands, with e_3 as pageRows.
        if (isRefresh) {f_3 = 1;}
        Map<String, String> param = new HashMap<>();
        param.put("pageStart", f_3 + "");
        param.put("pageRows", e_3 + "");
        c_3.loadResearchReviews(param)
                .compose(RxUtils.applySchedulers(d_3))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<ResearchReviewListEntity>>>(application, errorHandler, d_3, showLoading) {
                    @Override
                    public void onNext(BaseJson<BasePage<ResearchReviewListEntity>> basePageBaseJson) {
                        if (basePageBaseJson.isSuccess()) {
                            BasePage<ResearchReviewListEntity> page = basePageBaseJson.getData();
                            List<ResearchReviewListEntity> list =page.getList();
                            d_3.showResearchReviews(list, isRefresh);
                            if (f_3 == 1 && list.size() <= 0) {// 首页 且没有 数据，则显示空布局
                                d_3.showEmpty();
                            } else {
                                d_3.hideEmpty();
                            }
                            // f_3 only advances after a page that has items and a pageCount above
                            // it. For example, pageCount 3 and f_3 2 gives f_3 3 with more data.
                            // At f_3 3 it stays 3 and no-more is set, so another load asks for
                            // page 3 again.
                            if ((list.size() > 0) && page.getPageCount() > f_3) {//检测是否还有更多数据
                                f_3++;
                                d_3.setNoMore2(false);
                            } else {
                                d_3.setNoMore2(true);
                            }
                        } else if (f_3 == 1 && ! isRefresh) {
                            d_3.showEmpty();
                        }
                                // This runs after every response, successful or not, but errors go
                                // through LoadingErrorSubscriber and never reach it.
                                d_3.stopRefreshing();

                    }


                });
    }

}
