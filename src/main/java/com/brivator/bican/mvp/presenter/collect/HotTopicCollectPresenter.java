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

/**
 * Loads the collected hot topics page by page and cancels single collections. currentPage holds
 * the next page to request.
 */
@com.jess.arms.a.c.a_2
public class HotTopicCollectPresenter extends com.jess.arms.c.b<HotTopicCollectContract.HotTopicCollectModel, HotTopicCollectContract.HotTopicCollectView> {
    private int pageSize = 10;
    /**
     * This is 1-based. After a successful load it points at the next page to fetch, or stays on
     * the last page once none remain.
     */
    private int currentPage = 1;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private com.jess.arms.http.a.c mImageLoader;
    private com.jess.arms.b.c mAppManager;

    @Inject
    public HotTopicCollectPresenter(HotTopicCollectContract.HotTopicCollectModel model, HotTopicCollectContract.HotTopicCollectView rootView, RxErrorHandler errorHandler, Application application,
                                    com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void a() {
        // Parent teardown runs first, then the injected references are dropped. Calling
        // loadHotTopics after this would hand null handlers to the subscriber.
        super.a();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * A refresh restarts from page 1. Otherwise the stored page is requested, so repeated
     * load-more calls move forward one page per successful response.
     */
    public void loadHotTopics(final boolean isRefresh, boolean showLoading) {
        if (isRefresh) {
            currentPage = 1;
        }

        c_3.getHotTopicCollects(currentPage, pageSize)
                .compose(RxLifecycleUtils.bindLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<HotTopicCollectListEntity>>>(mApplication, mErrorHandler, d_3, showLoading) {
                    @Override
                    public void onNext(@NonNull BaseJson<BasePage<HotTopicCollectListEntity>> json) {
                        if (json.isSuccess()) {
                            BasePage<HotTopicCollectListEntity> data = json.getData();
                            List<HotTopicCollectListEntity> list = data.getList();
                            HotTopicCollectPresenter.this.d_3.showHotTopicCollects(list, isRefresh);
                            // This check runs before currentPage advances, so only an empty first
                            // page shows the empty state.
                            if (currentPage == 1 && list.size() <= 0) {
                                HotTopicCollectPresenter.this.d_3.showEmpty();
                            } else {
                                HotTopicCollectPresenter.this.d_3.hideEmpty();
                            }

                            // Advance to the next page only while the server reports more pages
                            if (list.size() <= 0 || data.getPageCount() <= currentPage) {
                                HotTopicCollectPresenter.this.d_3.setNoMore2(true);
                            } else {
                                // For example, with pageCount 3, loading pages 1 and 2 moves
                                // currentPage to 3. Loading page 3 sets no-more and leaves
                                // currentPage at 3.
                                currentPage++;
                                HotTopicCollectPresenter.this.d_3.setNoMore2(false);
                            }
                        } else {
                            // A failed initial load shows the empty state. A failed refresh keeps
                            // what is already on screen.
                            if (currentPage == 1 && !isRefresh) {
                                HotTopicCollectPresenter.this.d_3.showEmpty();
                            }
                        }
                        // This runs for both success and failure responses. It is not reached when
                        // the stream errors, because onNext is never called then.
                        HotTopicCollectPresenter.this.d_3.stopRefreshing();
                    }
                });
    }

    public void updateItemStatus(String hotTopicId, final int position) {
        c_3.cancelHotTopicCollect(hotTopicId, "0")
                .compose(RxLifecycleUtils.bindLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(mApplication, mErrorHandler, d_3, true) {
                    @Override
                    public void onNext(@NonNull BaseJson json) {
                        // The row position goes back with the success flag and server message, so
                        // the view can update that one item.
                        HotTopicCollectPresenter.this.d_3.onHotTopicCollectResult(position, json.isSuccess(), json.getMsg());
                    }
                });
    }

    /**
     * Number of items requested per page.
     */
    @Override
    public int g() {
        return pageSize;
    }
}
