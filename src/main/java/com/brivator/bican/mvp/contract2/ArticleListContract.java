/*
 * Describes a paged list of draft articles: the model loads a page by number and size or searches
 * with a parameter map, and the view, built on BaseListView, adds article count, empty-state,
 * result and refresh callbacks.
 */
package com.brivator.bican.mvp.contract2;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.ArticleSummaryEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ArticleListContract {
    interface Model extends IModel{
        Observable<BaseJson<BasePage<ArticleSummaryEntity>>> loadDraftArticles(int page, int pageSize);
        /**
         * Emits a raw BaseJson, not the BasePage of ArticleSummaryEntity that loadDraftArticles
         * gives, so the caller reads the search payload untyped.
         */
        Observable<BaseJson>searchDraftArticles(HashMap<String, String> params);
    }

    interface View2 extends BaseListView{
        void showArticleCount(int articleCount);
        boolean isEmptyState();
        void showEmptyView(boolean isEmpty);
        void showArticleResult(String userName, boolean isShow);
        void showRefreshing(boolean isRefresh);

    }
}
