/*
 * Loads and deletes search-history keywords through UserApi and returns RxJava Observables that
 * work on the IO scheduler and deliver on the main thread. requestSearchHistory checks UserSession
 * first. With a user it asks the server; otherwise it builds a BaseJson locally, so subscribers
 * get the same response type without a network call. deleteSearchHistory calls the server with no
 * session check.
 */
package com.brivator.bican.mvp.model.hotread.essay;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.essay.SearchHistoryContract;
import com.brivator.bican.mvp.model.api.UserApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.search.SearchHistoryListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped: one instance per component of that scope.
 */
@ActivityScope
public class SearchHistoryModel extends BaseModel
        implements SearchHistoryContract.SearchHistoryContractModel {

    private Application application;
    private Gson gson;

    @Inject
    public SearchHistoryModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<BaseJson<List<SearchHistoryListEntity>>> requestSearchHistory() {
        Observable<BaseJson<List<SearchHistoryListEntity>>> observable;
        // The session is checked on each call, not at construction, so a user who signs in later
        // gets server results on the next request.
        if (UserSession.hasUser()) {
            // The fixed argument 1 is sent with every request.
            observable = mRepositoryManager.obtainRetrofitService(UserApi.class)
                    .getSearchHistoryKeyWords(1);
        } else {
            // Without a user, answer locally with a successful response that carries no data
            BaseJson<List<SearchHistoryListEntity>> result = new BaseJson<>();
            // Message and status are fixed literals, so callers that check these fields handle
            // this answer like a server reply.
            result.setMsg("请求成功");
            result.setStatus("000000");
            // Observable.just emits the prebuilt object once and completes; the shared scheduling
            // below still applies, so even the local answer arrives on the main thread.
            observable = Observable.just(result);
        }
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> deleteSearchHistory(String historyKey) {
        // Sends the key to deleteHistory without the UserSession check used by the fetch above.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .deleteHistory(historyKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
