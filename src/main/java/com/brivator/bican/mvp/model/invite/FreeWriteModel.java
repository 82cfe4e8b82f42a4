/*
 * Loads the list of free-writing categories from MainApi's article type endpoint, optionally
 * filtered by a keyword, and delivers the result on the Android main thread. Gson and the
 * Application are injected but are only released in onDestroy.
 */
package com.brivator.bican.mvp.model.invite;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.freewrite.FreeWriteCategoryContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;

import framework.tools.TextDateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class FreeWriteModel extends com.jess.arms.mvp.BaseModel implements FreeWriteCategoryContract.Model, InviteRepository {
    private Gson gson;
    private Application application;

    @Inject
    public FreeWriteModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * The keyWords key is sent only when TextDateUtils.isBlank rejects the input; otherwise the
     * map stays empty and the request goes out unfiltered. For example, "poem" yields
     * {keyWords=poem}. The call runs on the io scheduler and emits on the main thread, so
     * subscribers can update views directly.
     */
    @Override
    public Observable<BaseJson<List<FreeWriteCategory>>> getFreeWriteCategories(String keyWords) {
        Map<String, String> params = new HashMap<>();
        if (!TextDateUtils.isBlank(keyWords)){
            params.put("keyWords",keyWords);
        }
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getArticleTypeList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
