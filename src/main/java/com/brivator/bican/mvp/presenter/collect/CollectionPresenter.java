/*
 * Drives a list of the user's collected articles. It owns the row list and adapter, pages rows in
 * from the model, opens an article on tap and removes one after a confirmed long press. setupList
 * must run before loadCollections, because the response handler appends to the list and notifies
 * the adapter that setupList creates. loadCollections keeps pageNum as its cursor: a refresh
 * resets it to 1 and clears the rows, and each successful page that is not the last moves it
 * forward, so the next non-refresh call appends the following page. Removal only reports its
 * result to the view and leaves the rows here unchanged.
 */
package com.brivator.bican.mvp.presenter.collect;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.contract.mine.collect.CollectionContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.CollectionEntity;
import com.brivator.bican.mvp.ui.adapter.mine.MineCollectionAdapter;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class CollectionPresenter extends BasePresenter<CollectionContract.CollectionModel, CollectionContract.CollectionView> {
    private RxErrorHandler errorHandler;
    private com.jess.arms.integration.AppManager imageLoader;
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private Application application;
    /**
     * Rows handed to the adapter; null until setupList runs.
     */
    private List<CollectionEntity> collections;
    private MineCollectionAdapter adapter;
    /**
     * Next page to request, counting from 1. A refresh resets it, and it advances only after a
     * successful page that is not the last.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Inject
    public CollectionPresenter(CollectionContract.CollectionModel model, CollectionContract.CollectionView rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader repositoryManager, com.jess.arms.integration.AppManager imageLoader) {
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

    public void setupList(RecyclerView recyclerView) {
        // Calling this again replaces both the list and the adapter, dropping any rows already
        // loaded.
        collections = new ArrayList<>();
        adapter = new MineCollectionAdapter(collections);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemLongClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int viewType, Object data, int position) {
                // The cast assumes the adapter only delivers CollectionEntity items.
                CollectionEntity entity = (CollectionEntity) data;
                // confirming the dialog removes the collected article
                mRootView.showCollectDialog(v -> removeCollection(entity.getArticleId()));
            }
        });
        adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                CollectionEntity entity = (CollectionEntity) data;
                // Opens the article by its id; the second argument is the fixed value 1.
                AppRouter.openCompositionDetail(entity.getArticleId(), 1);
            }
        });
    }

    public void loadCollections(boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }
        // the loading indicator is shown only for the first page when not refreshing
        boolean showLoader = !refresh && pageNum == 1;
        mModel.getCollections(pageNum, pageSize)
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<CollectionEntity>>>(application, errorHandler, mRootView, showLoader) {
                    @Override
                    public void onNext(@NonNull BaseJson<BasePage<CollectionEntity>> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(@NonNull BaseJson<BasePage<CollectionEntity>> response) {
                        if (response.isSuccess()) {
                            // Rows are cleared only after a successful response, so a failed
                            // refresh keeps the old rows on screen.
                            if (refresh) {
                                collections.clear();
                            }
                            BasePage<CollectionEntity> page = response.getData();
                            List<CollectionEntity> list = page.getList();
                            collections.addAll(list);
                            adapter.notifyDataSetChanged();
                            // This checks the fetched page, not the whole list. An empty first
                            // page shows the empty view, while an empty later page leaves it
                            // hidden.
                            if (pageNum == 1 && list.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }
                            // With pageCount 2 and rows on page 1, pageNum moves to 2 and no-more
                            // is cleared. Page 2 then sets no-more and pageNum stays at 2.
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

    /**
     * Sends the article id through the model's getCollectionStatus, with true as the subscriber's
     * fourth argument. Only the success flag and message are passed back to the view.
     */
    public void removeCollection(int articleId) {
        mModel.getCollectionStatus(articleId)
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResponse(response);
                    }

                    public void handleResponse(@NonNull BaseJson response) {
                        mRootView.onCollectionResult(response.isSuccess(), response.getMsg());
                    }
                });
    }
}
