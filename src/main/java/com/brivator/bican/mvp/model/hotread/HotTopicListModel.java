/*
 * Activity-scoped model behind the hot topic list. loadHotTopics fetches a page of topics over
 * Retrofit. getReadIds and saveReadIds keep a list of integer ids in device storage under the
 * shared key "hotTopic", so a read returns whatever the last save stored.
 */
package com.brivator.bican.mvp.model.hotread;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.DataHelper;
import com.brivator.bican.mvp.hottopic.read.HotTopicListContract;
import com.brivator.bican.mvp.model.api.HotTopicApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class HotTopicListModel extends com.jess.arms.mvp.BaseModel implements HotTopicListContract.Model {
    private Gson gson;
    private Application applicationContext;

    @Inject
    public HotTopicListModel(IRepositoryManager repositoryManager, Gson gson, Application applicationContext) {
        super(repositoryManager);
        this.gson = gson;
        this.applicationContext = applicationContext;
    }

    /**
     * Base cleanup first, then both fields are cleared; they are null for the rest of the object's
     * life.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.applicationContext = null;
    }

    /**
     * Runs getReadArticleList on the IO scheduler and emits on the main thread; params is sent
     * exactly as given.
     */
    @Override
    public Observable<BaseJson<BasePage<HotTopicListEntity>>> loadHotTopics(HashMap<String, String> params) {
        return mRepositoryManager
                .obtainRetrofitService(HotTopicApi.class)
                .getReadArticleList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public List<Integer> getReadIds() {
        // The stored object is cast to a raw List, so element types are not checked. A non-List
        // value under "hotTopic" makes this cast throw ClassCastException.
        return (List) DataHelper.getDeviceData("hotTopic");
    }

    @Override
    public void saveReadIds(List<Integer> ids) {
        DataHelper.saveDeviceData("hotTopic", ids);
    }
}
