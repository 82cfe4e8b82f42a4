package com.brivator.bican.mvp.presenter.collect;

import android.app.Application;

import com.jess.arms.c.b;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.contract.mine.collect.EssayCollectContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayCollectListEntity;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * keeps no list of its own; each page goes straight to the view together with the refresh flag,
 * and pageNum holds the next page to request.
 */
@com.jess.arms.a.c.a_2
public class BeautifulEssayCollectPresenter extends b<EssayCollectContract.EssayCollectModel, EssayCollectContract.EssayCollectView> {
    private RxErrorHandler errorHandler;
    private com.jess.arms.b.c imageLoader;
    private com.jess.arms.http.a.c repositoryManager;
    private Application application;
    private int pageSize = 10;
    private int pageNum = 1;

    @Inject
    public BeautifulEssayCollectPresenter(EssayCollectContract.EssayCollectModel model, EssayCollectContract.EssayCollectView rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c repositoryManager, com.jess.arms.b.c imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    @Override
    public void a() {
        super.a();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }

    /**
     * refresh restarts at page 1; silent is passed unchanged to LoadingErrorSubscriber.
     */
    public void loadCollections(boolean refresh, boolean silent) {
        if (refresh) {
            pageNum = 1;
        }
        c_3.getEssayCollectList(pageNum, pageSize)
                .compose(RxLifecycleUtils.bindLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<BeautifulEssayCollectListEntity>>>(application, errorHandler, d_3, silent) {
                    @Override
                    public void onNext(@NonNull BaseJson<BasePage<BeautifulEssayCollectListEntity>> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(@NonNull BaseJson<BasePage<BeautifulEssayCollectListEntity>> response) {
                        if (response.isSuccess()) {
                            BasePage<BeautifulEssayCollectListEntity> page = response.getData();
                            List<BeautifulEssayCollectListEntity> list = page.getList();
                            d_3.showEssayCollectList(list, refresh);
                            // the empty view appears only when page 1 comes back empty; an empty
                            // later page hides it.
                            if (pageNum == 1 && list.size() <= 0) {
                                d_3.showEmpty();
                            } else {
                                d_3.hideEmpty();
                            }
                            // with pageCount 2, a non-empty page 1 moves pageNum to 2 and allows
                            // more, and page 2 then sets no-more. An empty page also ends paging.
                            if (list.size() > 0 && page.getPageCount() > pageNum) {
                                pageNum++;
                                d_3.setNoMore2(false);
                            } else {
                                d_3.setNoMore2(true);
                            }
                        } else if (pageNum == 1 && !refresh) {
                            d_3.showEmpty();
                        }
                        d_3.stopRefreshing();
                    }
                });
    }

    /**
     * always sends "0" as the second argument; position comes back unchanged with the result,
     * whether or not the call succeeded.
     */
    public void toggleCollect(String articleId, int position) {
        c_3.cancelEssayCollect(articleId, "0")
                .compose(RxLifecycleUtils.bindLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, d_3, true) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResponse(response);
                    }

                    public void handleResponse(@NonNull BaseJson response) {
                        d_3.onCollectResult(position, response.isSuccess(), response.getMsg());
                    }
                });
    }

    /**
     * returns the fixed page size of 10.
     */
    @Override
    public int g() {
        return pageSize;
    }
}
