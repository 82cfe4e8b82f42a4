/*
 * Builds the real-name certification request for the feedback contract and sends it through
 * MainApi.modifyUser, returning an Observable for the presenter to subscribe to. The base class's
 * repository manager supplies the Retrofit service, and onDestroy releases the Gson and
 * Application references.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;
import android.text.TextUtils;

import com.brivator.bican.mvp.contract2.FeedbackContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class CertificationModel extends com.jess.arms.mvp.BaseModel implements FeedbackContract.Model {
    private com.google.gson.Gson gson;
    private Application application;

    @Inject
    public CertificationModel(com.jess.arms.integration.IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references after the base cleanup lets this activity-scoped model stop
        // holding the Gson and Application once it is finished.
        this.gson = null;
        this.application = null;
    }

    /**
     * 实名认证
     */
    @Override
    public Observable<BaseJson> submitFeedback(String firstName, String lastName, String certificationId, int certificationType) {
        // firstName and lastName are always put, even when null or empty, because HashMap accepts
        // null values.
        Map<String, String> map = new HashMap<>();
        map.put("firstName", firstName);
        map.put("lastName", lastName);
        // Type 2 with id "A1" sends three keys. Type 2 with an empty or null id sends two. Type 1
        // with any id also sends two.
        if (certificationType == 2 && !TextUtils.isEmpty(certificationId))
            map.put("certificateNumber", certificationId);
        // The request is subscribed on the IO scheduler and observed on the Android main thread,
        // so subscribers can update views directly.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .modifyUser(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
