/*
 * Feeds a home screen with banners, notices, an entry item and a paged list of compositions, each
 * fetched from the model and passed to a view callback. currentPage and the reused queryParams map
 * persist between calls. A refresh resets the page to 1, and a successful response advances the
 * page only while the server reports more pages. The other loaders show data on success and
 * otherwise leave the view untouched. onDestroy clears the injected references, so no loader
 * should be called after it.
 */
package com.brivator.bican.mvp.presenter.factory;

import android.app.Application;

import com.pelvodor.fumin.mvp.entity.PelvoDorEntryShowEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.found.FoundContract.FoundContractModel;
import com.brivator.bican.mvp.found.FoundContract.FoundContractView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import com.brivator.bican.mvp.model.entity.banner.BannerSimpleInfo;
import com.brivator.bican.mvp.model.entity.notice.IndexNoticeEntity;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HomePresenter extends com.jess.arms.mvp.BasePresenter<FoundContractModel, FoundContractView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader httpHandler;
    private com.jess.arms.integration.AppManager appManager;
    /**
     * Created on the first loadCompositions call and then reused; each call overwrites all three
     * keys.
     */
    private HashMap<String, String> queryParams;
    /**
     * Page size, sent as pageRows on every composition request.
     */
    private int pageRows = 10;
    /**
     * The next page to request, counted from 1; only a refresh or a successful response handler
     * changes it.
     */
    private int currentPage = 1;

    @Inject
    public HomePresenter(FoundContractModel model, FoundContractView rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.httpHandler = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.httpHandler = null;
        this.application = null;
    }

    /**
     * 首页banner列表
     */
    public void loadBanners() {
        // Subscribes directly, without a lifecycle compose; a non-success response makes no view
        // call.
        mModel.requestBannerList()
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView,false) {
                    @Override
                    public void onNext(@NonNull Object responseBody) {
                        handleResult((BaseJson<List<BannerSimpleInfo>>) responseBody);
                    }

                    public void handleResult(@NonNull BaseJson<List<BannerSimpleInfo>> baseJson) {
                        if (baseJson.isSuccess()) {
                            List<BannerSimpleInfo> data = baseJson.getData();
                            HomePresenter.this.mRootView.showBannerList(data);
                        }
                    }
                });
    }

    /**
     * @param sort         排序方式
     * @param refresh      是否刷新
     * @param showProgress 显示进度条
     */
    public void loadCompositions(int sort, boolean refresh, boolean showProgress) {
        if (queryParams == null) {
            queryParams = new HashMap<>();
        }
        // Only a refresh resets paging; a non-refresh call requests whatever page the last success
        // left.
        if (refresh) {
            currentPage = 1;
        }
        queryParams.put("pageStart", "" + currentPage);
        queryParams.put("pageRows", "" + pageRows);
        queryParams.put("sort", "" + sort);
        mModel.requestFoundList(queryParams)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, showProgress) {
                    @Override
                    public void onNext(@NonNull Object responseBody) {
                        handleResult((BaseJson<BasePage<FoundCompositonListEntity>>) responseBody);
                    }

                    public void handleResult(@NonNull BaseJson<BasePage<FoundCompositonListEntity>> baseJson) {
                        if (baseJson.isSuccess()) {
                            BasePage<FoundCompositonListEntity> basePage = baseJson.getData();
                            List<FoundCompositonListEntity> data = basePage.getList();
                            // The list goes to the view with this call's refresh flag, even when
                            // it is empty.
                            HomePresenter.this.mRootView.showFoundList(data, refresh);
                            // The empty state is shown only when page 1 returns no items; e.g. a
                            // refresh returning 0 items calls showEmpty, while an empty later page
                            // calls hideEmpty.
                            if (currentPage == 1 && data.size() <= 0) {
                                HomePresenter.this.mRootView.showEmpty();
                            } else {
                                HomePresenter.this.mRootView.hideEmpty();
                            }
                            // Example: on page 1 with 10 items and pageCount 3, currentPage
                            // becomes 2 and setNoMore2(false) is called; on page 3 of 3, or when a
                            // page is empty, setNoMore2(true) is called and the page stays.
                            if (data.size() > 0 && basePage.getPageCount() > currentPage) {
                                ++currentPage;
                                HomePresenter.this.mRootView.setNoMore2(false);
                            } else {
                                HomePresenter.this.mRootView.setNoMore2(true);
                            }
                        } else {
                            // On a server failure, only a first-page non-refresh load shows the
                            // empty state; a failed refresh leaves the list as it was.
                            if (currentPage == 1 && refresh == false) {
                                HomePresenter.this.mRootView.showEmpty();
                            }
                        }

                        // Runs after both the success and failure branches, but only when onNext
                        // is reached.
                        HomePresenter.this.mRootView.stopRefreshing();

                    }
                });
    }

    /**
     * 首页公告列表
     */
    public void loadNotices() {
        // Uses the two-argument subscriber form, which does not get the view; notices are shown
        // only on success.
        mModel.requestNoticeList()
                .subscribe(new LoadingErrorSubscriber(application, errorHandler) {
                    @Override
                    public void onNext(Object responseBody) {
                        handleResult((BaseJson<List<IndexNoticeEntity>>) responseBody);
                    }

                    public void handleResult(BaseJson<List<IndexNoticeEntity>> baseJson) {
                        if (baseJson.isSuccess()) {
                            HomePresenter.this.mRootView.showNoticeList(baseJson.getData());
                        }
                    }
                });
    }

    /**
     * Bound to mRootView's lifecycle; only a successful response reaches showPelvoDorEntry.
     */
    public void loadPelvoDorEntry() {
        mModel.requestPelvoDorEntry()
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView,false) {
                    @Override
                    public void onNext(Object responseBody) {
                        handleResult((BaseJson<PelvoDorEntryShowEntity>) responseBody);
                    }

                    public void handleResult(BaseJson<PelvoDorEntryShowEntity> baseJson) {
                        if (baseJson.isSuccess()) {
                            HomePresenter.this.mRootView.showPelvoDorEntry(baseJson.getData());
                        }
                    }
                });
    }

}
