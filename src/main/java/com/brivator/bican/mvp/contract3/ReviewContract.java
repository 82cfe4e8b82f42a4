/*
 * Ties a BaseListView-based review view with a result callback to a model. The model fetches a
 * status by zzId as untyped BaseJson, or one BasePage of ReviewEntity by page number and size.
 */
package com.brivator.bican.mvp.contract3;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.review.ReviewEntity;

import framework.base.BaseListView;
import io.reactivex.Observable;

public interface ReviewContract {
    interface ReviewView extends BaseListView {
        void showResult(boolean isSuccess, String message);
    }

    interface ReviewModel extends IModel {
        Observable<BaseJson> fetchReviewStatus(int zzId);

        Observable<BaseJson<BasePage<ReviewEntity>>> fetchReviewPage(int pageNo, int pageSize);
    }
}
