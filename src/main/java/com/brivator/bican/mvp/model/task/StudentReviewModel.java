/*
 * Backs the student review screen. One call sends a student id to CompositionApi.recommendArticle,
 * and another loads published articles by week from TaskApi.getPublishedArticleListByWeeks. Both
 * take their service from the repository manager, subscribe on the io scheduler and observe on the
 * Android main thread.
 */
package com.brivator.bican.mvp.model.task;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.task.StudentReviewContract;
import com.brivator.bican.mvp.model.api.CompositionApi;
import com.brivator.bican.mvp.model.api.TaskApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.task.StudentReviewListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * This model uses two APIs: the recommendation goes to CompositionApi and the review list comes from
 * TaskApi.
 */
@com.jess.arms.di.scope.ActivityScope
public class StudentReviewModel extends com.jess.arms.mvp.BaseModel implements StudentReviewContract.StudentReviewModel {
    private Gson gson;
    private Application application;

    @Inject
    public StudentReviewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> checkReview(String studentId) {
        // The studentId string goes straight to recommendArticle. The reply is a BaseJson with no
        // payload type.
        return mRepositoryManager.obtainRetrofitService(CompositionApi.class).recommendArticle(studentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<List<StudentReviewListEntity>>> getStudentReviewList(HashMap<String, String> map) {
        // Returns a whole list rather than a BasePage, so there is no paging state to carry
        // between calls. The map is forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).getPublishedArticleListByWeeks(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
