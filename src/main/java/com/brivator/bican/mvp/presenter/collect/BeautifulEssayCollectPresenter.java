/*
 * Loads the user's collected essays one page at a time and cancels a collected essay, reporting
 * each result to the view. loadCollections keeps the paging cursor pageNum. A refresh restarts it
 * at 1, and each successful page that is not the last moves it on, so later non-refresh calls step
 * forward through the list. No rows are stored here: each page goes straight to the view with the
 * refresh flag. toggleCollect sends one cancel request and returns its outcome, together with the
 * list position, to the view.
 */
package com.brivator.bican.mvp.presenter.collect;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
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

@com.jess.arms.di.scope.ActivityScope
public class BeautifulEssayCollectPresenter extends BasePresenter<EssayCollectContract.EssayCollectModel, EssayCollectContract.EssayCollectView> {
    private RxErrorHandler errorHandler;
    private com.jess.arms.integration.AppManager imageLoader;
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private Application application;
    /**
     * Fixed page size sent with every request; getRowsCount exposes it to callers.
     */
    private int pageSize = 10;
    /**
     * Next page to request, counting from 1. A refresh resets it, and it advances only after a
     * successful page that is not the last.
     */
    private int pageNum = 1;

    @Inject
    public BeautifulEssayCollectPresenter(EssayCollectContract.EssayCollectModel model, EssayCollectContract.EssayCollectView rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader repositoryManager, com.jess.arms.integration.AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }

    /**
     * refresh restarts paging from page 1. silent goes unchanged to LoadingErrorSubscriber as its
     * fourth argument.
     */
    public void loadCollections(boolean refresh, boolean silent) {
        if (refresh) {
            pageNum = 1;
        }
        mModel.getEssayCollectList(pageNum, pageSize)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<BeautifulEssayCollectListEntity>>>(application, errorHandler, mRootView, silent) {
                    @Override
                    public void onNext(@NonNull BaseJson<BasePage<BeautifulEssayCollectListEntity>> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(@NonNull BaseJson<BasePage<BeautifulEssayCollectListEntity>> response) {
                        if (response.isSuccess()) {
                            BasePage<BeautifulEssayCollectListEntity> page = response.getData();
                            List<BeautifulEssayCollectListEntity> list = page.getList();
                            // The whole page goes to the view with the refresh flag, and the view
                            // decides whether to replace or append.
                            mRootView.showEssayCollectList(list, refresh);
                            // An empty first page shows the empty view. An empty later page leaves
                            // the rows already shown visible.
                            if (pageNum == 1 && list.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }
                            // Advance only when rows came back and the server reports more pages.
                            // With pageCount 3, a page-2 response moves pageNum to 3 and clears
                            // no-more. The page-3 response sets no-more and leaves pageNum at 3.
                            if (list.size() > 0 && page.getPageCount() > pageNum) {
                                pageNum++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                        } else if (pageNum == 1 && !refresh) {
                            mRootView.showEmpty();
                        }
                        // Runs after every delivered response, whether or not it succeeded.
                        mRootView.stopRefreshing();
                    }
                });
    }

    public void toggleCollect(String articleId, int position) {
        // The second argument is always the fixed string "0". position is not sent; it only comes
        // back to the view with the result.
        mModel.cancelEssayCollect(articleId, "0")
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResponse(response);
                    }

                    public void handleResponse(@NonNull BaseJson response) {
                        mRootView.onCollectResult(position, response.isSuccess(), response.getMsg());
                    }
                });
    }

    /**
     * Returns the page size, 10 unless pageSize is changed.
     */
    public int getRowsCount() {
        return pageSize;
    }
}
