/*
 * Drives a selectable, paged article list. loadList asks the model for one page at a time and
 * passes the rows, the empty state and the no-more flag to the view. The other methods read and
 * change the adapter's own item list in place. Paging lives in pageNum: a refresh resets it to 1
 * and a successful page with more pages left advances it, so two overlapping loads read the same
 * page number. Selection flags sit on the list items themselves. getSelectedCount and
 * getSelectedIds rescan them on every call, and deleteSelected sends the joined ids to the model.
 */
package com.brivator.bican.mvp.famousarticle.presenter;

import android.app.Application;

import com.brivator.bican.mvp.famous.article.ArticleListContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.famous.FamousArticleListEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class FamousArticleListPresenter extends com.jess.arms.mvp.BasePresenter<ArticleListContract.Model, ArticleListContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;


    /**
     * Rows per request, sent as pageRows.
     */
    private int pageSize = 15;
    /**
     * 1-based page requested next. A refresh resets it, and only a successful handleList advances
     * it.
     */
    private int pageNum = 1;

    @Inject
    public FamousArticleListPresenter(ArticleListContract.Model model, ArticleListContract.View2 rootView, RxErrorHandler handler, Application application,
                                      com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    // 销毁时释放引用
    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base teardown, so the presenter holds none of these objects
        // once destroyed.
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }


    /**
     * @Description 获取 名人文章 列表
     */
    public void loadList(final boolean isRefresh, final boolean showProgress) {
        // The reset happens before the params are built, so a refresh always sends pageStart 1.
        if (isRefresh) pageNum = 1;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pageStart", "" + pageNum);
        params.put("pageRows", "" + pageSize);
        params.put("status", "0");
        mModel.getArticleList(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, showProgress) {
                    @Override
                    public void onNext(BaseJson json) {
                        handleList(json);
                    }

                    // onNext passes a raw BaseJson into this parameterized method, so the page's
                    // element type is not checked here.
                    public void handleList(BaseJson<BasePage<FamousArticleListEntity>> json) {
                        if(json.isSuccess()) {
                            BasePage<FamousArticleListEntity> basePage = json.getData();
                            List<FamousArticleListEntity> dataList = basePage.getList();
                            // The page is handed over even when it has no rows, so an empty
                            // refresh result still reaches the view.
                            mRootView.setDraftList(dataList, isRefresh);
                            // pageNum is still the page just requested. Only an empty first page
                            // shows the empty state, and an empty later page keeps the list
                            // visible.
                            if (pageNum == 1 && dataList.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }
                            // Advance only past a page that had rows while the server reports more
                            // pages. For example, with pageCount 3 and pageNum 1, pageNum becomes
                            // 2 and more is allowed. At pageNum 3 the test 3 > 3 fails, pageNum
                            // stays 3 and no-more is set.
                            if (dataList.size() > 0 && basePage.getPageCount() > pageNum) {
                                ++pageNum;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                        } else {
                            // A failed response shows the empty state only on the first
                            // non-refresh load. A failed refresh or later page leaves the view
                            // untouched.
                            if(pageNum == 1 && !isRefresh) {
                                mRootView.showEmpty();
                            }
                        }
                        // Reached on both success and failure of a delivered response, so the
                        // refresh indicator stops either way.
                        mRootView.stopRefreshing();
                    }
                });

    }

    /**
     * @Description 删除选中的文章
     */
    public void deleteSelected() {
        // With nothing selected, no request is made and the view gets no delete result.
        if(getSelectedCount() > 0) {
            mModel.deleteArticle(getSelectedIds()).compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                        @Override
                        public void onNext(BaseJson json) {
                            handleDeleteResult(json);
                        }

                        public void handleDeleteResult(BaseJson json) {
                            if(json.isSuccess()) {
                                // The shown selection count drops to 0 only on success. The
                                // message and success flag reach the view in both cases.
                                mRootView.updateSelectCount(0);
                            }
                            mRootView.onDeleteResult(json.getMsg(), json.isSuccess());
                        }
                    });
        }
    }

    /**
     * @Description 删除单个文章
     */
    public void removeArticle(int articleId) {
        // This is the adapter's own list, so removing from it changes what the adapter shows once
        // notified.
        List<FamousArticleListEntity> list = mRootView.getAdapter().getData();

        if(list != null) {
            for(FamousArticleListEntity item: list) {
                // Matching is on getId(), and only the first matching item is removed.
                if(articleId == item.getId()) {
                    list.remove(item);
                    // Leaving the for-each right after remove keeps its iterator from advancing
                    // over a modified list, which standard lists reject with
                    // ConcurrentModificationException.
                    break;
                }
            }

            mRootView.getAdapter().notifyDataSetChanged();

            // Only the empty state is switched on here. A list that still has items leaves the
            // empty view as it was.
            if (list.isEmpty()) {
                mRootView.showEmpty();
            }
        }
    }

    public void setCheckBoxVisible(boolean visible) {
        List<FamousArticleListEntity> list = mRootView.getAdapter().getData();

        // A null or empty list changes nothing, including the view's select mode.
        if(list != null && !list.isEmpty()) {
            for(FamousArticleListEntity data : list) {
                data.setShowCheckBox(visible);
            }

            mRootView.getAdapter().notifyDataSetChanged();
            mRootView.setSelectMode(visible);
        }
    }

    public void selectAll(boolean value) {
        List<FamousArticleListEntity> list = mRootView.getAdapter().getData();

        if(list != null) {
            for(FamousArticleListEntity data : list) {
                data.setSelected(value);
            }

            mRootView.getAdapter().notifyDataSetChanged();
            // The count is taken from the items after the change: 0 for false, the list size for
            // true.
            mRootView.updateSelectCount(getSelectedCount());
        }
    }

    public int getSelectedCount() {
        List<FamousArticleListEntity> list = mRootView.getAdapter().getData();
        int count = 0;
        for(FamousArticleListEntity data : list) {
            if (data.isSelected()) count++;
        }
        return count;
    }

    public String getSelectedIds() {
        List<FamousArticleListEntity> list = mRootView.getAdapter().getData();
        StringBuilder sb = new StringBuilder();
        for(FamousArticleListEntity data : list) {
            if(data.isSelected()) {
                // Ids come from getArticleId() and each is followed by a comma. For example,
                // selected ids 7 and 9 build "7,9,".
                sb.append("").append(data.getArticleId()).append(",");
            }
        }

        // 去掉末尾的逗号，没有选中项时返回空串
        String str = "";
        try {
            // With no selection, sb.length() - 1 is -1, so substring throws and the catch keeps
            // the initial value. Otherwise "7,9," becomes "7,9".
            str = sb.substring(0, sb.length() - 1);
        } catch (StringIndexOutOfBoundsException e) {
        }

        return str;
    }
}
