/*
 * Declares the recommend screen on BaseListView. The model fetches a recommend count entity and
 * pages of recommended articles by page number and size. The view gets the count with a success
 * flag and message, and is told the adapter position of a clicked article.
 */
package com.brivator.bican.mvp.contract3;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.recommend.RecommandCountEntity;
import com.brivator.bican.mvp.model.entity.recommend.RecommendedArticleEntity;

import framework.base.BaseListView;
import io.reactivex.Observable;

public interface RecommendContract {
    interface RecommendView extends BaseListView {
        void showRecommendCount(boolean isSuccess, RecommandCountEntity recommandCountEntity, String message);

        void onArticleClicked(int position);
    }

    interface RecommendModel extends IModel {
        Observable<BaseJson<RecommandCountEntity>> fetchRecommendCount();

        Observable<BaseJson<BasePage<RecommendedArticleEntity>>> fetchRecommendPage(int pageNo, int pageSize);
    }
}
