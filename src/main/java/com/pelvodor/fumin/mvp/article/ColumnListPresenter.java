/*
 * Loads pages of column entries from the model and hands each page to the view, keeping the next
 * page number in the inherited pageStart counter. loadColumns builds the request map and composes
 * the model's stream with RxUtils.bindToLifecycle on the view. It then subscribes with a
 * LoadingErrorSubscriber that takes the application, error handler, view and progress flag. That
 * subscriber's handleResponse updates the list, the empty state, the no-more flag and the refresh
 * indicator in a fixed order. The injected collaborators are held from construction until
 * onDestroy clears them.
 */
package com.pelvodor.fumin.mvp.article;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.article.ColumnContract;
import com.pelvodor.fumin.mvp.entity.write.PelvoDorArticleColumnListEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Pages through columns for its view. The pageStart and pageRows fields are sent as the pageStart
 * and pageRows parameters, and only loadColumns changes pageStart.
 */
@ActivityScope
public class ColumnListPresenter extends BasePresenter<ColumnContract.ColumnModel
        , ColumnContract.ColumnView> {

    /**
     * The errorHandler and application fields are read each time loadColumns creates a subscriber,
     * so their values at call time are the ones used.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader httpHelper;
    private com.jess.arms.integration.AppManager appManager;

    /**
     * Dagger calls this constructor, and pageRows is left at whatever value the base class gives
     * it.
     */
    @Inject
    public ColumnListPresenter(ColumnContract.ColumnModel model, ColumnContract.ColumnView rootView
            , RxErrorHandler handler, Application application
            , com.jess.arms.http.imageloader.ImageLoader loader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.httpHelper = loader;
        this.appManager = appManager;
    }

    /**
     * Runs super.onDestroy() before nulling the fields. A later loadColumns passes a null
     * application and errorHandler to the subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.httpHelper = null;
        this.application = null;
    }

    /**
     * With isRefresh true, paging goes back to page 1 before the request. With false, the request
     * sends whatever pageStart the last successful page left, which after the final page is that
     * same page again.
     */
    public void loadColumns(final boolean isRefresh, boolean showProgress) {
        if (isRefresh) pageStart = 1;
        // Both values are sent as decimal strings. For example, with pageStart 3 and pageRows 20
        // the map holds "3" and "20".
        HashMap<String, String> params = new HashMap<>();
        params.put("pageStart", "" + pageStart);
        params.put("pageRows", "" + pageRows);

        // onNext is the only result path overridden here. Errors are left to
        // LoadingErrorSubscriber's own handling.
        mModel.fetchColumns(params)
                .compose(RxUtils.<BaseJson<BasePage<PelvoDorArticleColumnListEntity>>>bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<PelvoDorArticleColumnListEntity>>>(
                        application, errorHandler, mRootView, showProgress) {
                    @Override
                    public void onNext(BaseJson<BasePage<PelvoDorArticleColumnListEntity>> basePageBaseJson) {
                        // The delegation lets every response go through one handler that branches
                        // on the success flag.
                        handleResponse(basePageBaseJson);
                    }

                    // pageStart only moves at the end of a successful response, so pageStart == 1
                    // in the checks below marks the first page.
                    public void handleResponse(BaseJson<BasePage<PelvoDorArticleColumnListEntity>> basePageBaseJson) {
                        // On success, getData() and getList() are dereferenced without checks, so
                        // a successful response must carry both a page and a list.
                        if (basePageBaseJson.isSuccess()) {
                            BasePage<PelvoDorArticleColumnListEntity> data = basePageBaseJson.getData();
                            List<PelvoDorArticleColumnListEntity> list = data.getList();
                            // The view gets the list even when it is empty, along with the
                            // caller's isRefresh flag unchanged. The view is updated before
                            // pageStart changes, so the empty check below still sees the page
                            // number that was requested.
                            ColumnListPresenter.this.mRootView.showColumns(list, isRefresh);
                            //证明暂时还没有什么可以显示给用户看的东西
                            if (ColumnListPresenter.this.pageStart == 1 && list.size() <= 0)
                                ColumnListPresenter.this.mRootView.showEmpty();
                            else
                                ColumnListPresenter.this.mRootView.hideEmpty();
                            // Advance only when rows came back and pages remain. With pageCount 1,
                            // pageStart stays at 1 and no-more is set at once.
                            if (list.size() > 0 && data.getPageCount() > ColumnListPresenter.this.pageStart) {
                                // The increment comes before setNoMore2(false), so the next
                                // non-refresh load asks for the following page.
                                ColumnListPresenter.this.pageStart++;
                                ColumnListPresenter.this.mRootView.setNoMore2(false);
                            } else {
                                ColumnListPresenter.this.mRootView.setNoMore2(true);
                            }
                        } else {
                            // A failed response leaves pageStart unchanged, so the next
                            // non-refresh call asks for the same page again. The empty view is
                            // shown only for a first-page load that was not a refresh.
                            if (ColumnListPresenter.this.pageStart == 1 && !isRefresh)
                                ColumnListPresenter.this.mRootView.showEmpty();
                        }
                        // stopRefreshing runs after both the success and failure branches of a
                        // delivered response.
                        ColumnListPresenter.this.mRootView.stopRefreshing();
                    }
                });
    }
}
