/*
 * Backs a list of article summaries shown in a RecyclerView through a DraftAdapter, with paged
 * loading, a selection mode and deletion of selected items. initAdapter must run first, because it
 * creates the articles list and the adapter that every later method reads. The presenter and the
 * adapter both work on that list, so each change to it is followed by an adapter notify call.
 * loadArticles fills the list page by page, using pageIndex as the paging cursor. Taps, selectAll
 * and setCheckBoxVisible change the selection flags on items, and getSelectedCount and
 * getSelectedIds read them back for deleteSelected.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.contract2.ArticleListContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.ArticleSummaryEntity;
import com.brivator.bican.mvp.ui.adapter.mine.DraftAdapter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class ArticleListPresenter extends BasePresenter<ArticleListContract.Model, ArticleListContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    private DraftAdapter adapter;
    /**
     * Next page to request on a non-refresh load. It starts at 1 and only advances after a
     * successful, non-empty page while the server reports more pages.
     */
    private int pageIndex = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int pageSize = 10;
    /**
     * Null until initAdapter or setArticles sets it. getSelectedCount and getSelectedIds assume it
     * is non-null.
     */
    private List<ArticleSummaryEntity> articles;

    @Inject
    public ArticleListPresenter(ArticleListContract.Model model, ArticleListContract.View2 view, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public List<ArticleSummaryEntity> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticleSummaryEntity> articles) {
        this.articles = articles;
    }

    /**
     * Each call creates a new, empty list and a new adapter, so calling it again drops any items
     * already loaded.
     */
    public void initAdapter(RecyclerView recyclerView) {
        articles = new ArrayList<>();
        adapter = new DraftAdapter(articles);
        recyclerView.setAdapter(adapter);
        // 条目监听
        adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, Object data, int pos) {
                // The adapter delivers the clicked item as Object, so it must be an
                // ArticleSummaryEntity or this cast throws.
                ArticleSummaryEntity article = (ArticleSummaryEntity) data;
                // When mRootView.isEmptyState() is true, a tap toggles selection and refreshes the
                // count. Otherwise it opens the detail for the article id, with 0.
                if (mRootView.isEmptyState()) { // 取反
                    article.setSelected(!article.isSelected());
                    adapter.notifyItemChanged(pos);
                    mRootView.showArticleCount(getSelectedCount());
                } else {
                    AppRouter.openCompositionDetail(article.getId(), 0);
                }
            }
        });
    }

    public void loadArticles(boolean refresh, boolean showProgress) {
        // A refresh restarts at page 1. The old list and page index are reset only once the
        // response succeeds, so a failed refresh keeps the current items.
        mModel.loadDraftArticles(refresh ? 1 : pageIndex, pageSize)
                .compose(((LifecycleProvider<ActivityEvent>) mRootView).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, showProgress) {
            @Override
            public void onNext(@NonNull Object o) {
                handleResponse((BaseJson) o);
            }

            // Runs only for responses that reach onNext. Transport errors are left to
            // LoadingErrorSubscriber.
            public void handleResponse(@NonNull BaseJson<BasePage<ArticleSummaryEntity>> jsonResult) {
                if (jsonResult.isSuccess()) {
                    if (refresh) {
                        articles.clear();
                        pageIndex = 1;
                    }
                    BasePage<ArticleSummaryEntity> page = jsonResult.getData();
                    List<ArticleSummaryEntity> items = page.getList();

                    if (items != null) {
                        for (ArticleSummaryEntity entity : items) {
                            // New items get the checkbox state of the current mode, so a page
                            // loaded while selecting shows checkboxes like the rows already
                            // listed.
                            entity.setShowCheckBox(mRootView.isEmptyState());
                        }
                        articles.addAll(items);
                    }

                    // showEmptyView receives true when the list holds at least one item.
                    mRootView.showEmptyView(!articles.isEmpty());
                    adapter.notifyDataSetChanged();

                    // The empty state is shown only when the first page comes back with nothing.
                    // For example, a refresh that returns [] leaves pageIndex at 1 and calls
                    // showEmpty, while an empty page 2 keeps the existing rows and calls
                    // hideEmpty.
                    if (pageIndex == 1 && (items == null || items.size() <= 0)) {
                        mRootView.showEmpty();
                    } else {
                        mRootView.hideEmpty();
                    }

                    // Example: with pageCount 3, after page 3 loads pageIndex stays 3 and
                    // setNoMore2(true) is called. An empty page also ends paging.
                    if (items != null && items.size() > 0 && page.getPageCount() > pageIndex) {
                        pageIndex++;
                        mRootView.setNoMore2(false);
                    } else {
                        // 已全部加载，没有更多数据
                        mRootView.setNoMore2(true);
                    }

                } else {
                    // A failed first-page load that is not a refresh shows the empty state. A
                    // failed refresh leaves the current rows and view state as they are.
                    if (pageIndex == 1 && !refresh) mRootView.showEmpty();
                }

                // Reached on both the success and failure paths of a response, so the refresh
                // indicator is always stopped once a response arrives.
                mRootView.stopRefreshing();
            }
        });
    }

    /**
     * Does nothing when no item is selected. Otherwise it sends the selected ids as one
     * comma-separated string with type "0".
     */
    public void deleteSelected() {
        if (getSelectedCount() > 0) {
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("articleIdList", getSelectedIds());
            param.put("type", "0");
            mModel.searchDraftArticles(param)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                        @Override
                        public void onNext(Object o) {
                            handleResponse((BaseJson) o);
                        }

                        public void handleResponse(BaseJson jsonResult) {
                            // On success the selected count shown is reset to 0. The articles list
                            // itself is not changed here.
                            if (jsonResult.isSuccess()) {
                                // 删除成功，重置全部选择数字
                                mRootView.showArticleCount(0);
                            }
                            // The server message and success flag are passed to the view whether
                            // the call succeeded or failed.
                            mRootView.showArticleResult(jsonResult.getMsg(), jsonResult.isSuccess());
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, then the held references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Removes the first item whose id matches, if any. A null list makes this a no-op.
     */
    public void removeArticle(int articleId) {
        if (articles != null) {
            for (ArticleSummaryEntity entity : articles) {
                if (articleId == entity.getId()) {
                    articles.remove(entity);
                    // Leaving the loop right after the removal avoids iterating on over a list
                    // that has just been changed, which would throw
                    // ConcurrentModificationException.
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            // 已经没有数据显示了
            if (articles.isEmpty()) mRootView.showEmpty();
        }
    }

    public void setCheckBoxVisible(boolean visible) {
        // An empty or missing list is a no-op, and mRootView.showRefreshing is skipped too.
        if (articles != null && !articles.isEmpty()) {
            for (ArticleSummaryEntity entity : articles) {
                entity.setShowCheckBox(visible);
            }
            adapter.notifyDataSetChanged();
            mRootView.showRefreshing(visible);
        }
    }

    /**
     * Sets the same flag on every item and reports the new count. For example, selectAll(true) on
     * 5 items leads to showArticleCount(5), and selectAll(false) leads to showArticleCount(0).
     */
    public void selectAll(boolean selected) {
        if (articles != null) {
            for (ArticleSummaryEntity entity : articles) {
                entity.setSelected(selected);
            }
            adapter.notifyDataSetChanged();
            mRootView.showArticleCount(getSelectedCount());
        }
    }

    /**
     * A linear count of items whose selected flag is set. It requires a non-null list.
     */
    public int getSelectedCount() {
        int count = 0;
        for (ArticleSummaryEntity entity : articles) {
            if (entity.isSelected()) count++;
        }
        return count;
    }

    /**
     * Builds "id," for each selected item in list order, then trims the trailing comma. For
     * example, items 3 and 7 give "3,7,", which becomes "3,7".
     */
    public String getSelectedIds() {
        StringBuilder builder = new StringBuilder();
        for (ArticleSummaryEntity entity : articles) {
            if (entity.isSelected()) {
                builder.append("" + entity.getId()).append(",");
            }
        }
        String result = "";
        // With nothing selected the builder is empty, so substring(0, -1) throws. The exception is
        // caught and "" is returned.
        try {
            result = builder.substring(0, builder.length() - 1);
        } catch (StringIndexOutOfBoundsException ignore) {
        }
        return result;
    }

}
