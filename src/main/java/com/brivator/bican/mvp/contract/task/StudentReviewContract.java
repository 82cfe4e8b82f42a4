/*
 * Declares a review list fetched by string map, returned as an unpaged List in BaseJson, and a
 * review check posted by a String id that yields an untyped BaseJson. The view receives the list
 * and, for a check, a success flag, a message and the StudentReviewListEntity concerned.
 */
package com.brivator.bican.mvp.contract.task;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.task.StudentReviewListEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface StudentReviewContract {

    interface StudentReviewModel extends IModel {

        Observable<BaseJson<List<StudentReviewListEntity>>> getStudentReviewList(HashMap<String, String> map);

        Observable<BaseJson> checkReview(String id);
    }

    interface StudentReviewView extends BaseListView {

        void showStudentReviewList(List<StudentReviewListEntity> list);

        void showReviewResult(boolean success, String msg, StudentReviewListEntity entity);
    }
}
