/*
 * Contract for a paged research review list. A string parameter map yields a BasePage of review
 * entries in BaseJson, and the view shows the entries with an isLoadMore flag.
 */
package com.pelvodor.fumin.mvp.contract.review;

import com.pelvodor.fumin.mvp.entity.ResearchReviewListEntity;
import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ResearchReviewListContract {

    interface View2 extends BaseListView {
        void showResearchReviews(List<ResearchReviewListEntity> reviews, boolean isLoadMore);
    }

    interface Model extends IModel {
        Observable<BaseJson<BasePage<ResearchReviewListEntity>>> loadResearchReviews(HashMap<String, String> params);
    }
}
