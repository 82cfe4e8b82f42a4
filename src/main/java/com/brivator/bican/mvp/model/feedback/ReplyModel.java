/*
 * Supplies the two network calls of FeedbackContract: one fetches through MainApi with a content
 * string, the other posts a parameter map through UserApi. Both return Observables that run the
 * request on the IO scheduler and deliver on the Android main thread. onDestroy releases the held
 * Gson and Application.
 */
package com.brivator.bican.mvp.model.feedback;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.feedback.FeedbackContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.api.UserApi;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ReplyModel extends com.jess.arms.mvp.BaseModel implements FeedbackContract.FeedbackModel {
    private Gson gson;
    private Application application;

    @Inject
    public ReplyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<String>> getFeedbackDetail(String content) {
        // Passes content, with a fixed second argument of 0, to MainApi.sendAuthCode; the BaseJson
        // payload is typed as a String.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .sendAuthCode(content, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> submitFeedback(HashMap<String, String> params) {
        // Posts params as given to UserApi.checkAuthCode, with no check or copy made here; the
        // request starts only on subscription.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .checkAuthCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
