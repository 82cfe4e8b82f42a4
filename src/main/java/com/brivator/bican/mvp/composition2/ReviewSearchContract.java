/*
 * Ties a BaseListView-based review search view with a per-page callback to a model that returns
 * one BasePage of ReviewEntity. All search parameters are passed in one string map, not as typed
 * arguments.
 */
package com.brivator.bican.mvp.composition2;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.review.ReviewEntity;

import framework.base.BaseListView;
import io.reactivex.Observable;

import java.util.HashMap;

public interface ReviewSearchContract {
    interface ReviewSearchView extends BaseListView {
        void onSearchPage(int page);
    }

    interface ReviewSearchModel extends IModel {
        Observable<BaseJson<BasePage<ReviewEntity>>> searchReviews(HashMap<String, String> paramMaps);
    }
}
