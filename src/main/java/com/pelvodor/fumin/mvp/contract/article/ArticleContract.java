/*
 * Declares both sides of a research article list screen. The model turns a map of request
 * parameters into a wrapped, paged article response. The view receives a plain article list and a
 * flag telling it whether to extend what it already shows.
 */
package com.pelvodor.fumin.mvp.contract.article;

import com.pelvodor.fumin.mvp.entity.ResearchArticleListEntity;
import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import framework.base.BaseListView;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ArticleContract {

    interface ArticleView extends BaseListView {
        /**
         * 展示界面
         * @param list
         * @param isMore 是否加载更多
         */
        void showArticles(List<ResearchArticleListEntity> list,boolean isMore);

    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节
    interface ArticleModel extends IModel {

        /**
         * Returns the whole BaseJson and BasePage wrapper, so the caller must unpack it before it
         * can pass a list to showArticles.
         */
        Observable<BaseJson<BasePage<ResearchArticleListEntity>>> fetchArticles(HashMap<String, String> params);

    }
}
