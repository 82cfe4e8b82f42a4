/*
 * Activity-scoped model that turns each contract call into one Retrofit request and returns the
 * resulting Observable. Every method follows the same path: obtain a service interface
 * (CompositionApi, MainApi or ConclusionAnnotationApi) from the repository manager, call a single
 * endpoint with the caller's arguments, then subscribe on the RxJava IO scheduler and observe on
 * the Android main thread. The constructor sets the Gson and Application fields and onDestroy
 * clears them. No request method here reads them.
 */
package com.brivator.bican.mvp.model.review3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.review.CompositionContract;
import com.brivator.bican.mvp.model.api.CompositionApi;
import com.brivator.bican.mvp.model.api.ConclusionAnnotationApi;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.annotation.AddAnnotationResult;
import com.brivator.bican.mvp.model.entity.review.ReviewConclusionLableListEntity;
import com.brivator.bican.mvp.model.entity.user.UserRelationShip;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionDetailInfo;
import com.brivator.bican.mvp.model.entity.wirte.TopicDetail;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.http.FieldMap;

@com.jess.arms.di.scope.ActivityScope
public class CompositionModel extends com.jess.arms.mvp.BaseModel implements CompositionContract.CompositionDetailModel {

    /**
     * Set once by the constructor and nulled in onDestroy; none of the request methods uses it.
     */
    private Gson gson;

    private Application application;

    /**
     * 这里会自动注入值
     */
    @Inject
    public CompositionModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // The repository manager goes to BaseModel. Every request below reaches its service
        // through the inherited mRepositoryManager.
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both references are dropped so a destroyed model no longer
        // holds the Application or Gson.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseJson<CompositionDetailInfo>> fetchCompositionDetail(String compositionId, String userId) {
        // Only the two ids vary; the third argument is always the literal "1". subscribeOn moves
        // the network call off the main thread, and observeOn brings emissions back to it so
        // subscribers can touch the UI.
        return mRepositoryManager.obtainRetrofitService(CompositionApi.class).getArticleV4(compositionId, userId, "1")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<TopicDetail>> fetchTopicDetail(String userId) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getTopicDetail(userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> likeComposition(String id, String userId) {
        // Sends id and userId to the completeInvite endpoint. The result is a BaseJson with no
        // data type parameter, so callers get no typed payload.
        return mRepositoryManager.obtainRetrofitService(ConclusionAnnotationApi.class).completeInvite(id, userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> saveAnnotation(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ConclusionAnnotationApi.class).saveConclusion(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<AddAnnotationResult>> addAnnotation(@FieldMap HashMap<String, String> map) {
        // Unlike saveAnnotation above, which calls saveConclusion, this calls saveAnnotation and
        // returns a typed AddAnnotationResult. The map's keys are entirely up to the caller.
        return mRepositoryManager.obtainRetrofitService(ConclusionAnnotationApi.class).saveAnnotation(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> deleteComposition(String compositionId) {
        return mRepositoryManager.obtainRetrofitService(ConclusionAnnotationApi.class).removeAnnotation(compositionId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson>
        updateComposition(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ConclusionAnnotationApi.class).modifyAnnotation(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<UserRelationShip>> fetchUserRelation(String userId) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).checkRelation(userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<List<ReviewConclusionLableListEntity>>> fetchLabelList(int gradePrams) {
        return mRepositoryManager.obtainRetrofitService(ConclusionAnnotationApi.class).getConclusionLabelList(gradePrams)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> deleteAnnotation(HashMap<String, String> map) {
        // The map is forwarded unchanged to saveConclusionV4; nothing here adds or checks keys.
        return mRepositoryManager.obtainRetrofitService(ConclusionAnnotationApi.class).saveConclusionV4(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


}
