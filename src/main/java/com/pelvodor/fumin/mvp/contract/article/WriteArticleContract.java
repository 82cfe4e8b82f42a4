/*
 * Extends the article list pairing with a second request. It fetches one entity for a single
 * string argument, and the view reports that fetch's outcome through showWriteArticle. The paged
 * article list and this single-entity fetch are independent calls that share one view.
 */
package com.pelvodor.fumin.mvp.contract.article;

import com.pelvodor.fumin.mvp.entity.ResearchArticleListEntity;
import com.pelvodor.fumin.mvp.entity.write.PelvoDorCanWriteArticleEntity;
import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import framework.base.BaseListView;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface WriteArticleContract {

    interface WriteArticleView extends BaseListView {
        /**
         * 展示界面
         * @param list
         * @param isMore 是否加载更多
         */
        void showArticles(List<ResearchArticleListEntity> list,boolean isMore);
        /**
         * Carries the result of one fetchWriteArticle request: a success flag, a message
         * describing the outcome, and the entity that came back.
         */
        void showWriteArticle(boolean isSuccess, String msg, PelvoDorCanWriteArticleEntity entity);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节
    interface WriteArticleModel extends IModel {

        Observable<BaseJson<BasePage<ResearchArticleListEntity>>> fetchArticles(HashMap<String, String> params);
        /**
         * Unlike fetchArticles, this returns a single, non-paged entity and takes one string
         * instead of a parameter map.
         */
        Observable<BaseJson<PelvoDorCanWriteArticleEntity>> fetchWriteArticle(String aid);


    }
}
