/*
 * Declares a paged article draft list with a select mode. The model fetches a page from a
 * parameter map and deletes one article by id. The list view toggles select mode, shows the
 * selected count, receives each page and reports delete results.
 */
package com.brivator.bican.mvp.famous.article;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.famous.FamousArticleListEntity;
import com.brivator.bican.mvp.ui.adapter.famous.FamousArticleDraftAdapter;

import framework.base.BaseListView;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ArticleListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends BaseListView {
        void updateSelectCount(int selectCount);
        void setSelectMode(boolean show);
        void onDeleteResult(String msg, boolean success);

        //列表展示
        void setDraftList(List<FamousArticleListEntity> articles, boolean isRefresh);

        /**
         * Lets callers query the mode that setSelectMode sets.
         */
        boolean isLoading();

        /**
         * Returns the view's own adapter, so code holding only the view can reach the listed
         * drafts.
         */
        FamousArticleDraftAdapter getAdapter();
    }

    interface Model extends IModel {
        Observable<BaseJson<BasePage<FamousArticleListEntity>>> getArticleList(HashMap<String,String> params);

        Observable<BaseJson> deleteArticle(String id);
    }
}
