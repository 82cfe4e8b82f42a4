/*
 * Declares a paged article list whose model loads by page number and size or searches with a
 * parameter map, both yielding a BasePage of ArticleSummaryEntity, and whose view adds nothing to
 * BaseListView.
 */
package com.brivator.bican.mvp.contract2;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.ArticleSummaryEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ArticleSummaryContract {
    interface Model extends IModel{
        Observable<BaseJson<BasePage<ArticleSummaryEntity>>> loadArticles(int page,int pageSize);
        Observable<BaseJson<BasePage<ArticleSummaryEntity>>> searchArticles(HashMap<String, String> params);
    }

    interface View2 extends BaseListView{

    }
}
