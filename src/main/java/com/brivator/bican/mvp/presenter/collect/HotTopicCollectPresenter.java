/*
 * Pages through hot-topic collect entries from the model and cancels single entries, passing each
 * result to the view. loadHotTopics and its subscriber callback share currentPage. A refresh
 * resets it to 1, and the callback advances it only after a successful page that is not the last,
 * so the next non-refresh call fetches the following page. updateItemStatus runs on its own and
 * reports back by list position.
 */
package com.brivator.bican.mvp.presenter.collect;

import android.app.Application;

import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.contract.mine.collect.HotTopicCollectContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicCollectListEntity;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class HotTopicCollectPresenter extends com.jess.arms.mvp.BasePresenter<HotTopicCollectContract.HotTopicCollectModel, HotTopicCollectContract.HotTopicCollectView> {
    /**
     * Fixed number of items sent with every page request; getRowsCount returns the same value.
     */
    private int pageSize = 10;
    /**
     * The 1-based page the next load will request; it only moves forward inside the success branch
     * of loadHotTopics.
     */
    private int currentPage = 1;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    private com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public HotTopicCollectPresenter(HotTopicCollectContract.HotTopicCollectModel model, HotTopicCollectContract.HotTopicCollectView rootView, RxErrorHandler errorHandler, Application application,
                                    com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped after the base cleanup, so the presenter stops holding the
        // application and handlers once it is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * isRefresh restarts from page 1, and the callback also reads it. showLoading only goes to the
     * subscriber and decides nothing else here.
     */
    public void loadHotTopics(final boolean isRefresh, boolean showLoading) {
        if (isRefresh) {
            currentPage = 1;
        }

        // The request is bound to the view's lifecycle through RxLifecycleUtils, and failures are
        // left to LoadingErrorSubscriber, which is given the error handler.
        mModel.getHotTopicCollects(currentPage, pageSize)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<HotTopicCollectListEntity>>>(mApplication, mErrorHandler, mRootView, showLoading) {
                    @Override
                    public void onNext(@NonNull BaseJson<BasePage<HotTopicCollectListEntity>> json) {
                        if (json.isSuccess()) {
                            BasePage<HotTopicCollectListEntity> data = json.getData();
                            List<HotTopicCollectListEntity> list = data.getList();
                            // The list is handed over before the empty check, so the view receives
                            // even an empty first page.
                            HotTopicCollectPresenter.this.mRootView.showHotTopicCollects(list, isRefresh);
                            // Only an empty page 1 counts as empty; an empty later page leads to
                            // hideEmpty.
                            if (currentPage == 1 && list.size() <= 0) {
                                HotTopicCollectPresenter.this.mRootView.showEmpty();
                            } else {
                                HotTopicCollectPresenter.this.mRootView.hideEmpty();
                            }

                            // Advance to the next page only while the server reports more pages
                            if (list.size() <= 0 || data.getPageCount() <= currentPage) {
                                HotTopicCollectPresenter.this.mRootView.setNoMore2(true);
                            } else {
                                currentPage++;
                                HotTopicCollectPresenter.this.mRootView.setNoMore2(false);
                            }
                        } else {
                            // A failed first load shows the empty state only when it was not a
                            // refresh. Either way currentPage is left unchanged, so the same page
                            // is asked for next time.
                            if (currentPage == 1 && !isRefresh) {
                                HotTopicCollectPresenter.this.mRootView.showEmpty();
                            }
                        }
                        // Reached after both branches, but only when onNext itself is called.
                        HotTopicCollectPresenter.this.mRootView.stopRefreshing();
                    }
                });
    }

    /**
     * The second argument is always "0". The position is echoed back with the success flag and
     * message so the outcome can be matched to the row that asked for it.
     */
    public void updateItemStatus(String hotTopicId, final int position) {
        mModel.cancelHotTopicCollect(hotTopicId, "0")
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(mApplication, mErrorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull BaseJson json) {
                        HotTopicCollectPresenter.this.mRootView.onHotTopicCollectResult(position, json.isSuccess(), json.getMsg());
                    }
                });
    }

    /**
     * Number of items requested per page.
     */
    public int getRowsCount() {
        return pageSize;
    }
}
