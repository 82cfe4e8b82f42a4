/*
 * Supports a student review list. The model loads pages of StudentReviewListEntity from a
 * string-keyed parameter map and deletes a review by assignment id. The view shows each page with
 * a flag for whether more pages remain.
 */
package com.brivator.bican.mvp.contract.task2;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.StudentReviewListEntity;
import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface TaskReviewContract {
    interface View2 extends BaseListView {
        void showReviewList(List<StudentReviewListEntity> studentReviewListEntities, boolean morePages);

        /**
         * Reports the request flag together with the id and entry it concerned.
         */
        void showReviewResult(boolean requestType, String id, StudentReviewListEntity task);
    }

    interface Model extends IModel {
        Observable<BaseJson<BasePage<StudentReviewListEntity>>> getReviewList(HashMap<String, String> params);

        Observable<BaseJson> deleteReview(String assignId);
    }
}
