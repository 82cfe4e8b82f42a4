/*
 * Gives the FocusListContract presenter one network call that returns a page of FocusEntity
 * records. The request runs on RxJava's io scheduler and is delivered on the Android main thread.
 * Dagger builds the model, and onDestroy clears its Gson and Application references.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.mvp.contract2.FocusListContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.FocusEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class FocusListModel extends com.jess.arms.mvp.BaseModel implements FocusListContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public FocusListModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<BasePage<FocusEntity>>> loadFollowList(int flagFocus, int start, int pageSize) {
        // All three ints go to getAttentionUserList unchanged and in the same order: flagFocus
        // first, then start and pageSize.
        return ApiProvider.service(MainApi.class).getAttentionUserList(flagFocus, start, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
