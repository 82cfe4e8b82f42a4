/*
 * Ties a BaseListView-based review list with a page-change callback to a model that loads one
 * BasePage of ReviewEntity for a page number and user id.
 */
package com.brivator.bican.mvp.composition2;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.review.ReviewEntity;

import framework.base.BaseListView;
import io.reactivex.Observable;

public interface ReviewListContract {
    interface ReviewListView extends BaseListView {
        void onPageChanged(int page);
    }

    interface ReviewListModel extends IModel {
        Observable<BaseJson<BasePage<ReviewEntity>>> fetchReviewPage(int page, int userId);
    }
}
