/*
 * Ties a BaseListView-based recommended article view with a result callback to a model. The model
 * can fetch an article's state by id, or one BasePage of articles for an article id, page number
 * and page size.
 */
package com.brivator.bican.mvp.contract3;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.recommend.RecommendArticleEntity;

import framework.base.BaseListView;
import io.reactivex.Observable;

public interface RecommendArticleContract {
    interface RecommendArticleView extends BaseListView {
        void showResult(boolean isSuccess, String message);
    }

    interface RecommendArticleModel extends IModel {
        Observable<BaseJson> fetchArticleState(int id);

        Observable<BaseJson<BasePage<RecommendArticleEntity>>> fetchArticlePage(int articleId, int pageNo, int pageSize);
    }
}
