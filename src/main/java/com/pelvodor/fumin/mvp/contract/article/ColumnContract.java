/*
 * Pairs a column list view with a model that fetches column entities a page at a time from a
 * parameter map. The same wrapped-page shape is used as for articles.
 */
package com.pelvodor.fumin.mvp.contract.article;

import com.pelvodor.fumin.mvp.entity.write.PelvoDorArticleColumnListEntity;
import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import framework.base.BaseListView;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ColumnContract {

    interface ColumnView extends BaseListView {
        /**
         * isMore tells the view whether the list continues earlier pages or replaces them.
         */
        void showColumns(List<PelvoDorArticleColumnListEntity> list,boolean isMore);

    }

    /**
     * 这是专栏数据得模型
     */
    interface ColumnModel extends IModel {
       /**
        * The result stays wrapped in BaseJson and BasePage, so the list must be unpacked before
        * showColumns.
        */
       Observable<BaseJson<BasePage<PelvoDorArticleColumnListEntity>>> fetchColumns(HashMap<String, String> params);

    }

}
